/*
 * Shows the remarks on a group deal's status and lets the user close the screen or open
 * UpdateGroupActivity for the same record. The extras "id" and "remarks" are read at start, and no
 * presenter is used.
 */
package com.eltevex.kdb.ui.fragment.manage.group;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.eltevex.kdb.R;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.base.IPresenter;

/**
 * 团购状态
 */
public class GroupStatusActivity extends BaseActivity {

    @BindView(R.id.btn_change)
    Button btnChange;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_content)
    TextView tvConten;
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_group_status;
    }

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        // Assumes the intent has extras. The "id" value is passed on to UpdateGroupActivity under
        // the key "vou_id".
        String vou_id = getIntent().getExtras().getString("id");
        String remarks = getIntent().getExtras().getString("remarks");
        tvConten.setText(remarks);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishAct();
            }
        });
        btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("vou_id",vou_id);
                startActivity(UpdateGroupActivity.class,bundle);
            }
        });
    }
}
