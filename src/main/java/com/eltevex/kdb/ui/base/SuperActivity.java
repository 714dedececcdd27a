package com.eltevex.kdb.ui.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * activity基类
 */
public class SuperActivity extends AppCompatActivity {
}
