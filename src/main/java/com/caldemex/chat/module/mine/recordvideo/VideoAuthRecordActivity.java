package com.caldemex.chat.module.mine.recordvideo;

import android.content.Intent;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.dxckj.welsatec.R;

import com.calvitor.record.RecordPathUtils;
import com.pingan.baselibs.utils.ToastUtil;

import java.io.File;
import java.util.Locale;

/**
 * Records the verification video with the camera (front by default) for at most 15 seconds. A
 * finished recording goes to VideoAuthPlayActivity to be confirmed; its result returns to whoever
 * started this screen.
 */
public class VideoAuthRecordActivity extends AppCompatActivity implements SurfaceHolder.Callback {

    private static final int MAX_SECONDS = 15;

    SurfaceView surfaceview;
    ImageView recordBtn;
    ImageView recordingState;
    TextView recordingTimeTextView;
    ImageView switchCamera;

    private Unbinder unbinder;
    private final Handler handler = new Handler();
    private Camera camera;
    private MediaRecorder recorder;
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
    private String videoPath;
    private int seconds;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds++;
            showTime();
            if (seconds >= MAX_SECONDS) {
                stopRecording(true);
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_auth_record);
        unbinder = ButterKnife.bind(this);
        surfaceview.getHolder().addCallback(this);
        recordingState.setVisibility(View.INVISIBLE);
        showTime();
        recordBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recorder == null) {
                    startRecording();
                } else {
                    stopRecording(true);
                }
            }
        });
        switchCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recorder != null) {
                    return;
                }
                cameraId = cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT
                        ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
                releaseCamera();
                openCamera();
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        stopRecording(false);
        releaseCamera();
    }

    private void openCamera() {
        try {
            camera = Camera.open(cameraId);
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surfaceview.getHolder());
            camera.startPreview();
        } catch (Exception e) {
            releaseCamera();
            ToastUtil.showToast("无法打开相机");
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void startRecording() {
        if (camera == null) {
            return;
        }
        videoPath = RecordPathUtils.buildPath("video/auth/", System.currentTimeMillis() + ".mp4");
        try {
            camera.unlock();
            recorder = new MediaRecorder();
            recorder.setCamera(camera);
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setProfile(CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_LOW));
            recorder.setOrientationHint(cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT ? 270 : 90);
            recorder.setOutputFile(videoPath);
            recorder.setPreviewDisplay(surfaceview.getHolder().getSurface());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            releaseRecorder();
            ToastUtil.showToast("无法录制视频");
            return;
        }
        seconds = 0;
        showTime();
        recordingState.setVisibility(View.VISIBLE);
        handler.postDelayed(tick, 1000);
    }

    /**
     * Ends a running recording; a kept one opens for confirmation, any other is deleted.
     */
    private void stopRecording(boolean keep) {
        if (recorder == null) {
            return;
        }
        handler.removeCallbacks(tick);
        recordingState.setVisibility(View.INVISIBLE);
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            keep = false;
        }
        releaseRecorder();
        if (!keep) {
            new File(videoPath).delete();
            return;
        }
        startActivity(new Intent(this, VideoAuthPlayActivity.class)
                .putExtras(getIntent())
                .putExtra("video_path", videoPath)
                .putExtra("from_tag", VideoAuthPlayActivity.FROM_RECORD_TAG)
                .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
        finish();
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.reset();
            recorder.release();
            recorder = null;
        }
        if (camera != null) {
            camera.lock();
        }
    }

    private void showTime() {
        recordingTimeTextView.setText(String.format(Locale.US, "00:%02d", seconds));
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(tick);
        unbinder.unbind();
        super.onDestroy();
    }
}
