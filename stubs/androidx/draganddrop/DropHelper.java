// Stand-in for androidx.draganddrop.DropHelper, which no registry serves here: a working replacement
// of configureView and its Options builder. It listens for drags on the drop target and on its inner
// EditTexts, accepts those whose ClipDescription has one of the mime types, highlights the target
// while a drag is over it, and hands a drop's ClipData to the listener as a drag-and-drop payload.
package androidx.draganddrop;

import android.app.Activity;
import android.content.ClipDescription;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.DragEvent;
import android.view.View;
import android.widget.EditText;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DropHelper {

    private DropHelper() {
    }

    public static void configureView(Activity activity, View dropTarget, String[] mimeTypes, Options options,
                                     OnReceiveContentListener onReceiveContentListener) {
        // The activity would grant permissions for drags from other apps; drags inside the app need none.
        Highlight highlight = new Highlight(dropTarget, options);
        View.OnDragListener listener = (v, event) -> {
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    return accepts(event.getClipDescription(), mimeTypes);
                case DragEvent.ACTION_DRAG_ENTERED:
                    highlight.show();
                    return true;
                case DragEvent.ACTION_DROP:
                    onReceiveContentListener.onReceiveContent(dropTarget,
                            new ContentInfoCompat.Builder(event.getClipData(), ContentInfoCompat.SOURCE_DRAG_AND_DROP).build());
                    highlight.hide();
                    return true;
                case DragEvent.ACTION_DRAG_EXITED:
                case DragEvent.ACTION_DRAG_ENDED:
                    highlight.hide();
                    return true;
                default:
                    return true;
            }
        };
        dropTarget.setOnDragListener(listener);
        for (EditText editText : options.innerEditTexts) {
            editText.setOnDragListener(listener);
        }
    }

    private static boolean accepts(ClipDescription description, String[] mimeTypes) {
        if (description == null) return false;
        for (String mimeType : mimeTypes) {
            if (description.hasMimeType(mimeType)) return true;
        }
        return false;
    }

    /** The target's outline while a drag is over it, in the options' colour and corner radius. */
    private static final class Highlight {
        private final View view;
        private final GradientDrawable outline = new GradientDrawable();
        private Drawable previous;
        private boolean shown;

        Highlight(View view, Options options) {
            this.view = view;
            outline.setCornerRadius(options.highlightCornerRadiusPx);
            outline.setStroke(Math.max(1, Math.round(2 * view.getResources().getDisplayMetrics().density)),
                    options.highlightColor);
        }

        void show() {
            if (shown) return;
            previous = view.getForeground();
            view.setForeground(outline);
            shown = true;
        }

        void hide() {
            if (!shown) return;
            view.setForeground(previous);
            shown = false;
        }
    }

    public static final class Options {
        final int highlightColor;
        final int highlightCornerRadiusPx;
        final List<EditText> innerEditTexts;

        Options(int highlightColor, int highlightCornerRadiusPx, List<EditText> innerEditTexts) {
            this.highlightColor = highlightColor;
            this.highlightCornerRadiusPx = highlightCornerRadiusPx;
            this.innerEditTexts = innerEditTexts;
        }

        public static final class Builder {
            private int highlightColor;
            private int highlightCornerRadiusPx;
            private final List<EditText> innerEditTexts = new ArrayList<>();

            public Builder setHighlightColor(int highlightColor) {
                this.highlightColor = highlightColor;
                return this;
            }

            public Builder setHighlightCornerRadiusPx(int highlightCornerRadiusPx) {
                this.highlightCornerRadiusPx = highlightCornerRadiusPx;
                return this;
            }

            public Builder addInnerEditTexts(EditText... editTexts) {
                innerEditTexts.addAll(Arrays.asList(editTexts));
                return this;
            }

            public Options build() {
                return new Options(highlightColor, highlightCornerRadiusPx, innerEditTexts);
            }
        }
    }
}
