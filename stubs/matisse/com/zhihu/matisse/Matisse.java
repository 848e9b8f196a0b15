// Plain stand-in for the Matisse library (own code): entry point, and the picked uris of a result.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.zhihu.matisse.filter.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    static SelectionCreator sSpec;
    final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this);
    }

    /** Picked uris that pass every added filter, at most maxSelectable. */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> picked = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) picked.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            picked.add(data.getData());
        }
        List<Uri> result = new ArrayList<>();
        for (Uri uri : picked) {
            if (result.size() >= sSpec.maxSelectable) break;
            boolean keep = true;
            for (Filter f : sSpec.filters) keep = keep && f.accept(sSpec.context, uri);
            if (keep) result.add(uri);
        }
        return result;
    }
}
