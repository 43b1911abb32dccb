/*
 * A bare activity with no code of its own, which the splash tests expect to be opened.
 */
package com.melsania.guide.freehd.tv_live_tips;

import androidx.appcompat.app.AppCompatActivity;

public class Home extends AppCompatActivity {
}
