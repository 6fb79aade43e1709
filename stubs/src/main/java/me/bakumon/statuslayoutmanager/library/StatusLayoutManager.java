package me.bakumon.statuslayoutmanager.library;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for Bakumon's StatusLayoutManager (an AAR from a repository these machines don't reach): switches a
 * content view with an "empty" text shown in its place.
 */
public class StatusLayoutManager {

    private final View content;
    private final TextView emptyView;

    private StatusLayoutManager(Builder builder) {
        content = builder.content;
        // The empty state is only a centred text with no image or button, unlike Bakumon's default
        // empty layout. If content has no parent, the empty view is never attached.
        emptyView = new TextView(content.getContext());
        emptyView.setText(builder.emptyText);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setVisibility(View.GONE);
        ViewGroup parent = (ViewGroup) content.getParent();
        if (parent != null) {
            parent.addView(emptyView, parent.indexOfChild(content) + 1, content.getLayoutParams());
        }
    }

    public void showEmptyLayout() {
        content.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    public void showSuccessLayout() {
        emptyView.setVisibility(View.GONE);
        content.setVisibility(View.VISIBLE);
    }

    public static final class Builder {
        private final View content;
        private CharSequence emptyText = "";

        public Builder(View content) {
            this.content = content;
        }

        public Builder setDefaultEmptyText(CharSequence text) {
            emptyText = text;
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
