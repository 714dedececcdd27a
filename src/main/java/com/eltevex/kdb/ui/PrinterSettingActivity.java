/*
 * beforeInit fills two parallel lists, paired devices and their labels, restores the device whose
 * address was saved through SPUtils, and wires row taps and the print button. A tap saves the new
 * choice at once. print() checks there is an order and a printer, builds the bytes in receipt(),
 * then connects and writes on an io thread while the loading dialog shows, reporting the outcome
 * on the main thread.
 */
package com.eltevex.kdb.ui;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.OrderDetailsBean;
import com.eltevex.kdb.ui.adapter.TextViewAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.base.IPresenter;
import com.eltevex.kdb.utils.SPUtils;
import com.eltevex.kdb.utils.ToastUtils;

import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 打印设置: lists the paired Bluetooth printers, keeps the chosen one, and prints the order passed
 * under "detail" as a receipt (ESC/POS text over the serial port profile).
 */
public class PrinterSettingActivity extends BaseActivity {
    /**
     * The standard Serial Port Profile service UUID, which createRfcommSocketToServiceRecord looks
     * up on the printer.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * SPUtils key under which the chosen printer's address is kept between visits.
     */
    private static final String KEY_PRINTER = "printer_address";

    private TextView tvPrinter;
    /**
     * mDevices and mNames are filled together, so row i in the list is device i; the click handler
     * relies on this.
     */
    private final List<BluetoothDevice> mDevices = new ArrayList<>();
    private final List<String> mNames = new ArrayList<>();
    /**
     * Null until a saved address matches a paired device or the user taps a row.
     */
    private BluetoothDevice mPrinter;
    private OrderDetailsBean mDetail;
    /**
     * Kept so onDestroy can dispose a print still running.
     */
    private Disposable mDisposable;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_printer_setting;
    }

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("打印设置", true);
        Bundle bundle = getIntent().getExtras();
        // Without a "detail" extra, mDetail stays null and print() refuses.
        if (bundle != null) {
            mDetail = (OrderDetailsBean) bundle.getSerializable("detail");
        }
        tvPrinter = findViewById(R.id.tv_printer);
        String saved = SPUtils.getInstance().getString(KEY_PRINTER);
        // getDefaultAdapter returns null on hardware without Bluetooth, which leaves both lists
        // empty.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && adapter.getBondedDevices() != null) {
            for (BluetoothDevice device : adapter.getBondedDevices()) {
                mDevices.add(device);
                // Name and address on two lines, so printers with the same name can be told apart.
                mNames.add(device.getName() + "\n" + device.getAddress());
                // If no device's address equals the saved value, nothing is preselected.
                if (device.getAddress().equals(saved)) {
                    mPrinter = device;
                }
            }
        }
        // Called after the loop so the label shows a restored choice or the empty case.
        showPrinter();

        RecyclerView recyclerView = findViewById(R.id.recycle_view);
        TextViewAdapter deviceAdapter = new TextViewAdapter(R.layout.item_text_view, mNames);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(deviceAdapter);
        deviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The choice is saved immediately, so it is restored next time even if nothing is
                // printed.
                mPrinter = mDevices.get(position);
                SPUtils.getInstance().put(KEY_PRINTER, mPrinter.getAddress());
                showPrinter();
            }
        });

        findViewById(R.id.btn_print).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                print();
            }
        });
    }

    /**
     * Three cases in order: a chosen printer, no paired devices at all, or devices but no choice
     * yet.
     */
    private void showPrinter() {
        if (mPrinter != null) {
            tvPrinter.setText("当前打印机：" + mPrinter.getName());
        } else if (mDevices.isEmpty()) {
            tvPrinter.setText("未找到已配对的蓝牙打印机");
        } else {
            tvPrinter.setText("请选择打印机");
        }
    }

    private void print() {
        if (mDetail == null) {
            ToastUtils.showShort("没有可打印的订单");
            return;
        }
        if (mPrinter == null) {
            ToastUtils.showShort("请选择打印机");
            return;
        }
        // Copied to finals so the background job uses the printer and order at tap time, even if
        // the user picks another printer meanwhile.
        final BluetoothDevice printer = mPrinter;
        final byte[] receipt = receipt(mDetail);
        ShowLoadingView();
        // Each tap starts a new job and overwrites mDisposable, so onDestroy disposes only the
        // latest.
        mDisposable = Observable.fromCallable(() -> {
            // Opens an RFCOMM channel to the printer's SPP service; connect() blocks, which is why
            // this runs on the io scheduler.
            BluetoothSocket socket = printer.createRfcommSocketToServiceRecord(SPP_UUID);
            try {
                socket.connect();
                OutputStream out = socket.getOutputStream();
                out.write(receipt);
                out.flush();
            } finally {
                // Runs even when connect or write throws, and the exception still reaches the
                // error callback.
                socket.close();
            }
            return true;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ok -> {
                    DismissLoadingView();
                    ToastUtils.showShort("打印成功");
                }, e -> {
                    DismissLoadingView();
                    ToastUtils.showShort("打印失败，请检查打印机");
                });
    }

    /**
     * The receipt as ESC/POS bytes: initialise, the order's lines in GBK (which has the full-width ￥, not ¥),
     * then feed the paper.
     */
    private byte[] receipt(OrderDetailsBean detail) {
        // For a product with name A, num 2 and price 9.00, the item line reads "A x2  ￥9.00".
        StringBuilder sb = new StringBuilder();
        sb.append("订单号：").append(detail.getOrder_id()).append("\n");
        sb.append("时间：").append(detail.getConsumeTime()).append("\n");
        sb.append("名称：").append(detail.getProductName()).append("\n");
        sb.append("--------------------------------\n");
        // A null product list prints the two separator lines with nothing between them.
        if (detail.getProductData() != null) {
            for (OrderDetailsBean.ProductData product : detail.getProductData()) {
                sb.append(product.getName()).append(" x").append(product.getNum())
                        .append("  ￥").append(product.getPrice()).append("\n");
            }
        }
        sb.append("--------------------------------\n");
        sb.append("总价：￥").append(detail.getTotalAmount()).append("\n");
        sb.append("实付：￥").append(detail.getActAmount()).append("\n");
        // The trailing newlines are the paper feed after the last line.
        sb.append("支付方式：").append(detail.getPay_method()).append("\n\n\n\n");
        // String.getBytes replaces any character GBK cannot encode with a replacement byte instead
        // of throwing.
        byte[] text = sb.toString().getBytes(Charset.forName("GBK"));
        // Two extra bytes in front hold ESC @ (0x1B 0x40), the initialise command; 100 bytes of
        // text give a 102-byte array.
        byte[] bytes = new byte[text.length + 2];
        bytes[0] = 0x1B;
        bytes[1] = 0x40;
        System.arraycopy(text, 0, bytes, 2, text.length);
        return bytes;
    }

    @Override
    protected void onDestroy() {
        // Disposing drops the pending result so neither callback touches the dialog of a destroyed
        // activity; this runs before super, where BaseActivity dismisses the dialog.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }
}
