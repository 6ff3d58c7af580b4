// Stand-in for the maker's SDK class DefAboutActivity: About screen with the app's icon, name and
// version.
package com.stark.more.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.AppUtils;

public class DefAboutActivity extends AppCompatActivity {

    public static void start(Context ctx) {
        ctx.startActivity(new Intent(ctx, DefAboutActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(this);
        icon.setImageDrawable(AppUtils.getAppIcon());
        TextView name = new TextView(this);
        name.setText(AppUtils.getAppName());
        name.setTextSize(20);
        TextView version = new TextView(this);
        version.setText("V" + AppUtils.getAppVersionName());
        root.addView(icon);
        root.addView(name);
        root.addView(version);
        setContentView(root);
    }
}
