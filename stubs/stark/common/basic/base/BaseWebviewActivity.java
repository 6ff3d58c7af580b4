// Stand-in for the maker's SDK class BaseWebviewActivity: shows a page in a WebView. The privacy
// page comes from the app's assets; the maker's feedback server is not here, a local page stands in.
package stark.common.basic.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class BaseWebviewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    private static void open(Context ctx, String url) {
        ctx.startActivity(new Intent(ctx, BaseWebviewActivity.class).putExtra("url", url));
    }

    public static void openAssetPrivacy(Context ctx) {
        open(ctx, "file:///android_asset/privacy.html");
    }

    public static void openFeedback(Context ctx) {
        open(ctx, "data:text/html;charset=utf-8," + Uri.encode("<h3>意见反馈</h3><p>反馈服务暂不可用</p>"));
    }
}
