package com.caldemex.chat.module.other;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.dxckj.welsatec.R;
import cn.qqtheme.framework.b.b;
import cn.qqtheme.framework.picker.c;
import cn.qqtheme.framework.picker.g;
import cn.qqtheme.framework.widget.WheelView;

import com.caldemex.chat.utils.AgeUtils;
import com.pingan.baselibs.base.BaseActivity;

import java.util.Locale;

/**
 * Screen with two pickers. The birthday picker writes an age into tvAge, and the constellation
 * picker writes a sign name into tvConstellation.
 */
public class BirthDayActivity extends BaseActivity  {

    private TextView tvAge;
    private TextView tvConstellation;
    private c birthdayPicker;
    private g constellationPicker;

    @Override
    public void initView() {

    }

    @Override
    public void init() {
        tvAge = (TextView) findViewById(R.id.tv_age);
        tvConstellation = (TextView) findViewById(R.id.tv_constellation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBack();
        setTitle("生日");
        setTitleRightText("保存", com.jpushlib.R.color.pink);

        // Both pickers are built here. Their callbacks write into tvAge and tvConstellation, which
        // are looked up in init().
        initBirthdayPicker();
        initConstellationPicker();
    }

    /**
     * Chinese names are used only when the default locale's display language, named in that
     * locale's own language, contains "中文". Every other device language gets the English list.
     */
    private void initConstellationPicker() {
        String curLanguage = Locale.getDefault().getDisplayLanguage();
        boolean isChinese = curLanguage.contains("中文");

        // Both arrays must keep the same twelve signs in the same order, because nothing but the
        // language check decides which list is shown.
        constellationPicker = new g(this,
                isChinese ? new String[]{"水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座",
                        "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"} : new String[]{"Aquarius", "Pisces", "Aries", "Taurus",
                        "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn"});
        constellationPicker.f(false);
        constellationPicker.c(isChinese ? "请选择" : "Please pick");
        constellationPicker.g(getResources().getColor(com.jpushlib.R.color.black));
        constellationPicker.q(getResources().getColor(com.jpushlib.R.color.gray));
        constellationPicker.h(getResources().getColor(com.jpushlib.R.color.gray));
        WheelView.a_2 style = new WheelView.a_2();
        style.c(getResources().getColor( com.jpushlib.R.color.gray));
        style.d(140);
        style.a(1f / 8);
        constellationPicker.a(style);
        constellationPicker.b(7);
        constellationPicker.l(true);

        constellationPicker.a(new g.a_2() {
            @Override
            public void a(int index, String item) {
                // item is the text from whichever array was chosen, so it is shown exactly as
                // listed.
                tvConstellation.setText(item);
            }
        });
    }

    private void initBirthdayPicker() {
        birthdayPicker = new c(this);
        birthdayPicker.l(true);
        birthdayPicker.g(true);
        birthdayPicker.u(b.a(this, 10.0F));

        birthdayPicker.d(2111, 1, 11);
        birthdayPicker.c(1970, 1, 1);
        birthdayPicker.e(1990, 1, 1);

        birthdayPicker.g(getResources().getColor(com.jpushlib.R.color.black));
        birthdayPicker.k(getResources().getColor(com.jpushlib.R.color.gray));
        birthdayPicker.q(getResources().getColor(com.jpushlib.R.color.gray));
        birthdayPicker.h(getResources().getColor(com.jpushlib.R.color.gray));
        birthdayPicker.a(false);

        birthdayPicker.a(new c.d() {
            @Override
            public void a(String year, String month, String day) {
                // The parts are joined with "-" as received. For example, year "1990", month "1"
                // and day "1" become "1990-1-1" for AgeUtils.getAge.
                int age = AgeUtils.getAge(year + "-" + month + "-" + day);
                tvAge.setText(age + "岁");
            }
        });

        // Each wheel handler rebuilds the whole "year-month-day" string. It takes its own part
        // from item and reads the other two back from birthdayPicker, so the three must keep the
        // same order.
        birthdayPicker.a(new c.c_2() {
            @Override
            public void a(int index, String item) {
                // 选择 年
                birthdayPicker.c(item + "-" + birthdayPicker.b() + "-" + birthdayPicker.c());
            }

            @Override
            public void b(int index, String item) {
                // 选择 月
                birthdayPicker.c(birthdayPicker.a() + "-" + item + "-" + birthdayPicker.c());
            }

            @Override
            public void c(int index, String item) {
                // 选择 日
                birthdayPicker.c(birthdayPicker.a() + "-" + birthdayPicker.b() + "-" + item);
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        // Clicks on ll_age and ll_constellation reach a picker only once that picker field has
        // been assigned.
        switch (id) {
            case R.id.ll_age:
                if (birthdayPicker != null) birthdayPicker.t();
                break;
            case R.id.ll_constellation:
                if (constellationPicker != null) constellationPicker.t();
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
