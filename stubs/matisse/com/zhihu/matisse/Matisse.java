// Plain stand-in for the Matisse library (own code): entry point, and the picked uris of a result.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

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
        // Ignores mimeTypes, unlike Matisse, which offers only media of those types.
        return new SelectionCreator(this);
    }

    /** The uris that the picking step ended with. */
    public static List<Uri> obtainResult(Intent data) {
        return data.getParcelableArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION);
    }
}
