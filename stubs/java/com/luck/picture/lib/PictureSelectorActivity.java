// Stand-in for com.luck.picture.lib's picker screen (not served, 2.x API): lists the image files
// of the directory named by the system property kdb.pictures (else the app's external Pictures
// directory) and returns the picked ones' paths to PictureSelector.obtainMultipleResult.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.luck.picture.lib.config.PictureConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PictureSelectorActivity extends Activity {
    static final String EXTRA_MODE = "selectionMode";
    static final String EXTRA_MAX = "maxSelectNum";
    static final String EXTRA_PATHS = "paths";

    private final List<File> files = new ArrayList<>();
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择图片");
        final boolean single = getIntent().getIntExtra(EXTRA_MODE, PictureConfig.MULTIPLE) == PictureConfig.SINGLE;
        final int max = getIntent().getIntExtra(EXTRA_MAX, 9);

        String dir = System.getProperty("kdb.pictures");
        // Reads a plain directory listing, not the device media store that the library's picker
        // queries, so only files directly in that folder are offered, sorted by path.
        File[] found = (dir != null ? new File(dir) : getExternalFilesDir(Environment.DIRECTORY_PICTURES)).listFiles();
        List<String> names = new ArrayList<>();
        if (found != null) {
            Arrays.sort(found);
            for (File file : found) {
                if (file.getName().toLowerCase().matches(".*\\.(jpe?g|png|webp|gif|bmp)")) {
                    files.add(file);
                    names.add(file.getName());
                }
            }
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(this);
        listView.setChoiceMode(single ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(this, single ? android.R.layout.simple_list_item_single_choice
                : android.R.layout.simple_list_item_multiple_choice, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (single) {
                finishWithChecked();
            } else if (listView.getCheckedItemCount() > max) {
                listView.setItemChecked(position, false);
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> finishWithChecked());
        root.addView(done);
        setContentView(root);
    }

    private void finishWithChecked() {
        ArrayList<String> paths = new ArrayList<>();
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        for (int i = 0; i < files.size(); i++) {
            if (checked.get(i)) {
                paths.add(files.get(i).getAbsolutePath());
            }
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_PATHS, paths));
        }
        finish();
    }
}
