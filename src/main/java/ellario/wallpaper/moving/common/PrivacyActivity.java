/*
 * Shows either the privacy policy (type 0) or the user agreement (any other type) in a WebView.
 * start passes the type as an Intent extra; initViews sets the title and asks
 * ApiConfig.getPolicyInfo for the page path, sending an umengid value that names the document plus
 * the channel id. Code 200 loads baseUrl plus the returned path; any other code or a failed
 * request loads a bundled asset page. Each time a page finishes loading, two script calls pass the
 * company name and app name into it.
 */
package ellario.wallpaper.moving.common;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import io.reactivex.observers.DisposableObserver;

import rxhttp.wrapper.param.RxHttp;

import ellario.wallpaper.moving.base.BaseActivity;
import ellario.wallpaper.moving.model.ApiConfig;
import ellario.wallpaper.moving.model.ChannelIdConfig;
import ellario.wallpaper.moving.model.PolicyInfoModel;

import ellario.wallpaper.moving.R;

public class PrivacyActivity
		extends BaseActivity {

	@BindView(R.id.webView)
	WebView webView;

	@BindView(R.id.topBar)
	QMUITopBarLayout topBar;

	public static void start(Context context, int type) {
		Intent starter = new Intent(context, PrivacyActivity.class);
		starter.putExtra("type", type);
		context.startActivity(starter);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_privacy;
	}

	@Override
	protected void initViews() {
		// Defaults to 0, the privacy policy, when the extra is absent.
		int type = getIntent().getIntExtra("type", 0);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDefaultTextEncodingName("UTF-8");
		// Runs after every page load, including the asset fallbacks, calling the page's setCompany
		// and textModify functions; their return values are ignored.
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				webView.evaluateJavascript("setCompany('" + getString(R.string.company_name) + "')", new ValueCallback<String>() {
					@Override
					public void onReceiveValue(String s) {
					}
				});
				webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
					@Override
					public void onReceiveValue(String s) {
					}
				});
			}
		});
		if (type == 0) {
			topBar.setTitle("隐私政策");
			loadPrivacyPolicy();
		} else {
			topBar.setTitle("用户协议");
			loadUserAgreement();
		}
		// Back finishes the screen, which plays the slide-out transition from BaseActivity.
		topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
	}

	private void onBackClicked(View view) {
		finish();
	}

	/**
	 * 加载隐私政策
	 */
	private void loadPrivacyPolicy() {
		// The loading dialog stays open until onNext, onError or onComplete dismisses it.
		showLoadingTip("加载中...");
		// RxLife.asOnMain delivers the callbacks on the main thread and ties the subscription to
		// this activity's lifecycle, which matters because the callbacks touch the WebView.
		RxHttp.get(ApiConfig.getPolicyInfo)
				.add("umengid", "ellario.wallpaper.moving")
				.add("channelId", ChannelIdConfig.getValue())
				.asClass(PolicyInfoModel.class)
				.as(RxLife.asOnMain(this))
				.subscribe(new DisposableObserver<PolicyInfoModel>() {
			@Override
			public void onNext(PolicyInfoModel msg) {
				System.out.println("onNext: " + msg);
				dismissLoadingDialog();
				// Example: code 200 with a page path of p loads ApiConfig.baseUrl + p; any other
				// code, such as 500, loads the local privacy page.
				if (msg.getCode() == 200) {
					webView.loadUrl(ApiConfig.baseUrl + msg.getObj().getPageUrl());
				} else {
					webView.loadUrl("file:///android_asset/privacy_policy.html");
				}
			}

			@Override
			public void onError(Throwable e) {
				dismissLoadingDialog();
				System.out.println("onError: " + e.getMessage());
				// A network or parsing failure still leaves a readable page instead of a blank
				// WebView.
				webView.loadUrl("file:///android_asset/privacy_policy.html");
			}

			@Override
			public void onComplete() {
				System.out.println("onComplete");
				dismissLoadingDialog();
			}
		});
	}

	/**
	 * 加载用户协议
	 */
	private void loadUserAgreement() {
		showLoadingTip("加载中...");
		// Differs from the privacy request only in this umengid value and in the asset page used
		// as the fallback.
		RxHttp.get(ApiConfig.getPolicyInfo)
				.add("umengid", "ellario.wallpaper.moving.UserRule")
				.add("channelId", ChannelIdConfig.getValue())
				.asClass(PolicyInfoModel.class)
				.as(RxLife.asOnMain(this))
				.subscribe(new DisposableObserver<PolicyInfoModel>() {
			@Override
			public void onNext(PolicyInfoModel msg) {
				System.out.println("onNext: " + msg);
				dismissLoadingDialog();
				if (msg.getCode() == 200) {
					webView.loadUrl(ApiConfig.baseUrl + msg.getObj().getPageUrl());
				} else {
					webView.loadUrl("file:///android_asset/user_agreement.html");
				}
			}

			@Override
			public void onError(Throwable e) {
				dismissLoadingDialog();
				System.out.println("onError: " + e.getMessage());
				webView.loadUrl("file:///android_asset/user_agreement.html");
			}

			@Override
			public void onComplete() {
				System.out.println("onComplete");
				dismissLoadingDialog();
			}
		});
	}
}
