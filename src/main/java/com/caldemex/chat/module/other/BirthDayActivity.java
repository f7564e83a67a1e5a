/*
 * Lets the user pick a birth date and a star sign from two wheel dialogs and shows the results in
 * on-screen text views. onCreate builds both pickers after the base setup. onClick then opens the
 * date picker for the age row and the option picker for the sign row. Picking a date turns it into
 * an age through AgeUtils and writes "<n>岁" to tvAge, while a wheel listener keeps the dialog
 * title showing the date being scrolled. Picking a sign writes its label to tvConstellation.
 */
package com.caldemex.chat.module.other;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.dxckj.welsatec.R;
import cn.qqtheme.framework.util.ConvertUtils;
import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.widget.WheelView;

import com.caldemex.chat.utils.AgeUtils;
import com.pingan.baselibs.base.BaseActivity;

import java.util.Calendar;
import java.util.Locale;

public class BirthDayActivity extends BaseActivity  {

    private TextView tvAge;
    private TextView tvConstellation;
    private DatePicker birthdayPicker;
    private OptionPicker constellationPicker;

    @Override
    public void initView() {

    }

    @Override
    public void init() {
        // Both pick callbacks write into these views with no null check, so the lookups must have
        // run before either picker is shown.
        tvAge = findViewById(R.id.tv_age);
        tvConstellation = findViewById(R.id.tv_constellation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBack();
        setTitle("生日");
        setTitleRightText("保存", com.jpushlib.R.color.pink);

        // Both pickers are built once here; onClick only shows them.
        initBirthdayPicker();
        initConstellationPicker();
    }

    private void initConstellationPicker() {
        // getDisplayLanguage names the language in the default locale itself, so a Chinese locale
        // yields a name containing "中文" and selects the Chinese labels; any other locale gets the
        // English ones.
        String curLanguage = Locale.getDefault().getDisplayLanguage();
        boolean isChinese = curLanguage.contains("中文");

        // Both arrays list the same twelve signs in the same order, starting at Aquarius, so a
        // given index means the same sign in either language.
        constellationPicker = new OptionPicker(this,
                isChinese ? new String[]{"水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座",
                        "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"} : new String[]{"Aquarius", "Pisces", "Aries", "Taurus",
                        "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn"});
        constellationPicker.setCycleDisable(false);
        constellationPicker.setTitleText(isChinese ? "请选择" : "Please pick");
        constellationPicker.setTextColor(getResources().getColor(com.jpushlib.R.color.black));
        constellationPicker.setTopLineColor(getResources().getColor(com.jpushlib.R.color.gray));
        constellationPicker.setLabelTextColor(getResources().getColor(com.jpushlib.R.color.gray));
        WheelView.DividerConfig style = new WheelView.DividerConfig();
        style.setColor(getResources().getColor( com.jpushlib.R.color.gray));
        style.setAlpha(140);
        style.setRatio(1f / 8);
        constellationPicker.setDividerConfig(style);
        // Index 7 opens the wheel on 处女座 / Virgo.
        constellationPicker.setSelectedIndex(7);
        constellationPicker.setCanceledOnTouchOutside(true);

        constellationPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                tvConstellation.setText(item);
            }
        });
    }

    private void initBirthdayPicker() {
        birthdayPicker = new DatePicker(this);
        birthdayPicker.setCanceledOnTouchOutside(true);
        birthdayPicker.setUseWeight(true);
        birthdayPicker.setTopPadding(ConvertUtils.toPx(this, 10.0F));

        Calendar today = Calendar.getInstance();
        // Calendar.MONTH is zero-based while the picker takes months 1–12, hence the +1; for
        // example, in March MONTH is 2 and the end month becomes 3. Ending the range today keeps
        // future dates out of the wheel.
        birthdayPicker.setRangeEnd(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        // Selectable dates run from 1 January 1970 to today, and the wheel opens on 1 January
        // 1990.
        birthdayPicker.setRangeStart(1970, 1, 1);
        birthdayPicker.setSelectedItem(1990, 1, 1);

        birthdayPicker.setTextColor(getResources().getColor(com.jpushlib.R.color.black));
        birthdayPicker.setDividerColor(getResources().getColor(com.jpushlib.R.color.gray));
        birthdayPicker.setTopLineColor(getResources().getColor(com.jpushlib.R.color.gray));
        birthdayPicker.setLabelTextColor(getResources().getColor(com.jpushlib.R.color.gray));
        birthdayPicker.setResetWhileWheel(false);

        birthdayPicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Joins the picked parts with dashes, so year "1990", month "05" and day "20"
                // become "1990-05-20", and AgeUtils derives the age from that string.
                int age = AgeUtils.getAge(year + "-" + month + "-" + day);
                tvAge.setText(age + "岁");
            }
        });

        // While scrolling, the title is rebuilt from the wheel that moved, using its new item,
        // plus the other two values read back from the picker, so it shows the full date under the
        // wheels before the user confirms.
        birthdayPicker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String item) {
                // 选择 年
                birthdayPicker.setTitleText(item + "-" + birthdayPicker.getSelectedMonth() + "-" + birthdayPicker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String item) {
                // 选择 月
                birthdayPicker.setTitleText(birthdayPicker.getSelectedYear() + "-" + item + "-" + birthdayPicker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String item) {
                // 选择 日
                birthdayPicker.setTitleText(birthdayPicker.getSelectedYear() + "-" + birthdayPicker.getSelectedMonth() + "-" + item);
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        // Only the age and constellation rows are handled; other ids do nothing beyond the base
        // class handling.
        switch (id) {
            case R.id.ll_age:
                if (birthdayPicker != null) birthdayPicker.show();
                break;
            case R.id.ll_constellation:
                if (constellationPicker != null) constellationPicker.show();
                break;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_birthday;
    }

    @Override
    public View getContentView() {
        return null;
    }
}
