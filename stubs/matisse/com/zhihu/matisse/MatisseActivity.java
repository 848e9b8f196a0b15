// Plain stand-in for the Matisse library (own code): the picking step. Asks the system picker for
// images, keeps those that pass every added filter, at most maxSelectable, and ends with RESULT_OK
// carrying them, or RESULT_CANCELED when none passes or the system picker was cancelled.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zhihu.matisse.filter.Filter;

import java.util.ArrayList;

public class MatisseActivity extends Activity {
    static final String EXTRA_RESULT_SELECTION = "extra_result_selection";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            if (Matisse.sSpec.maxSelectable > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ArrayList<Uri> picked = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) picked.add(clip.getItemAt(i).getUri());
            } else if (data.getData() != null) {
                picked.add(data.getData());
            }
        }
        ArrayList<Uri> result = new ArrayList<>();
        for (Uri uri : picked) {
            if (result.size() >= Matisse.sSpec.maxSelectable) break;
            boolean keep = true;
            // Failing uris are dropped silently here, while Matisse refuses an item as it is
            // picked.
            for (Filter f : Matisse.sSpec.filters) keep = keep && f.accept(this, uri);
            if (keep) result.add(uri);
        }
        if (result.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, result));
        }
        finish();
    }
}
