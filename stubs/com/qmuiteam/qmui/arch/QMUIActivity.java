/*
 * Stand-in for QMUI's arch module (com.qmuiteam:arch, not served): the base activity, an
 * AppCompatActivity with nothing added, as BaseActivity uses it.
 */
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {
}
