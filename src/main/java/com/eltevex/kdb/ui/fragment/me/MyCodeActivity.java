/*
 * Shows a store's picture, name and address with a QR code for it, all taken from intent extras
 * and the logged-in user; there is no presenter. The code text joins shop type, user id, latitude
 * and longitude with hyphens. For example, type 1, id 42, lat 30.1 and lng 120.2 give
 * "1-42-30.1-120.2", drawn at 800 by 800 pixels.
 */
package com.eltevex.kdb.ui.fragment.me;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.eltevex.kdb.R;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.base.IPresenter;
import com.eltevex.kdb.utils.UserUtils;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class MyCodeActivity extends BaseActivity {


	@BindView(R.id.toolbar)
	Toolbar mToolbar;

	@BindView(R.id.iv_store)
	ImageView ivStore;
	@BindView(R.id.tv_head_name)
	TextView tvName;
	@BindView(R.id.tv_address)
	TextView tvAddress;
	@BindView(R.id.tv_code)
	TextView tvCode;

	@Override
	protected int getLayoutRes() {
		return R.layout.activity_my_code;
	}

	@Override
	protected IPresenter createPresenter() {
		// No presenter: this screen makes no requests of its own.
		return null;
	}

	@Override
	protected void beforeInit(Bundle savedInstanceState) {
		// Pads the toolbar for the immersive status bar and asks for dark status-bar icons.
		ImmersionBar.setTitleBar(this, mToolbar);

		ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();

		// The starting intent must carry extras; a missing key reads as null, and a null lat or
		// lng appears as "null" in the code text.
		Bundle extras = getIntent().getExtras();
		String imgUrl = extras.getString("imageUrl");
		String name = extras.getString("title");
		String address = extras.getString("address");
		String mLat = extras.getString("lat");
		String mLng = extras.getString("lng");


		Glide.with(this).load(imgUrl).into(ivStore);
		tvName.setText(name);
		tvAddress.setText(address);

		Bitmap bitmap = CodeUtils.createImage(UserUtils.getShopType() + "-" + UserUtils.getXId() + "-" + mLat + "-" + mLng, 800, 800, null);
		BitmapDrawable drawableTop = new BitmapDrawable(bitmap);
		// The code bitmap is drawn above tv_code's text as its top drawable, at the bitmap's
		// intrinsic size.
		tvCode.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop, null, null);

	}

}
