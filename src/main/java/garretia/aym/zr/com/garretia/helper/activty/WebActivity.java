/*
 * Shows one page in a WebView. The page's name and URL come from a PojoModel passed as a
 * Serializable extra: the name becomes the toolbar title and the URL is loaded. The WebViewClient
 * keeps links on the same site, and YouTube links, inside the view and hands all others to another
 * app through ACTION_VIEW. A progress bar is shown during loads. The back key walks the WebView's
 * history first, the refresh menu item reloads, and the back image closes the activity.
 */
package garretia.aym.zr.com.garretia.helper.activty;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import garretia.aym.zr.com.garretia.R;
import garretia.aym.zr.com.garretia.helper.model.PojoModel;

public class WebActivity extends AppCompatActivity {

    private WebView webView;
    private String tag_url;
    private TextView textView;
    private ProgressBar progressBar;
    private Toolbar toolbar;
    private ImageView image;
    private boolean isShowWebView =false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_content);
        init();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The caller must put a PojoModel under this key; its name and url fill the title and
        // tag_url before setWebView loads the page.
        PojoModel pojoModel=(PojoModel)this.getIntent()
                .getSerializableExtra("garretia.aym.zr.com.garretia.helper.TAGSURL");
        textView.setText(pojoModel.getName());
        tag_url=pojoModel.getUrl();
        backList();

        setWebView();

    }

    private void init() {
        webView=(WebView)findViewById(R.id.WebView);
        progressBar=(ProgressBar) findViewById(R.id.progressbar);
        toolbar=(Toolbar) findViewById(R.id.web_toolbar);
        textView=(TextView)findViewById(R.id.web_content_title);
        image=(ImageView)findViewById(R.id.webActivity_back);
    }

    private void setWebView() {
        WebSettings webSettings=webView.getSettings();
        // JavaScript is on, and the wide viewport with overview mode fits the page's width to the
        // screen.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new MyWebViewClients());
        webView.loadUrl(tag_url);
    }

    private class MyWebViewClients extends WebViewClient{


        /**
         * The older String overload and the newer WebResourceRequest overload both go to
         * handlerUri, so link handling is the same across API levels.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            return handlerUri(url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

            return handlerUri(request.getUrl().toString());
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Without hiding the bar here, a failed load would leave it spinning, since
            // onPageFinished is not the only path out.
            progressBar.setVisibility(View.GONE);
        }

        // Returns false to keep the page in the WebView, true when handed to another app
        private boolean handlerUri(String uri){
            if(uri.indexOf(tag_url.substring(Math.min(12,tag_url.length()),tag_url.length()))>-1){
                return false;
            }
            if(uri.contains("youtube.com")){
                // Marks that a YouTube page was shown, so onPause will pause the WebView and stop
                // its playback.
                isShowWebView=true;
                return false;
            }

            Intent intent=new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
            startActivity(intent);
            return true;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first goes to the previous page in the WebView; only when there is no history does
        // the default handling close the activity.
        if(keyCode==KeyEvent.KEYCODE_BACK && webView.canGoBack()){
            webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_web,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==R.id.menu_web_refresh){
            webView.reload();
        }

        // The refresh item still falls through to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    private void backList(){
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The WebView is paused only after a YouTube link was opened, and the flag is cleared on
        // every pause, so a later pause without a new YouTube link leaves the WebView running.
        if(isShowWebView){
            webView.onPause();
        }
        isShowWebView=false;
    }

}
