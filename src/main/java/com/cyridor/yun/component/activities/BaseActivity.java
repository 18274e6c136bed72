package com.cyridor.yun.component.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 内容组件页面的基类
 */
public class BaseActivity extends AppCompatActivity {
}
