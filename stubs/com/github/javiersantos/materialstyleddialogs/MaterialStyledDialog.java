// Stand-in for the MaterialStyledDialogs library (not served by any registry here), written from
// the app's calls. It hands on to the served material-dialogs: show() builds a real MaterialDialog
// whose view holds the header drawable with the icon on it, the title and the description, and
// whose two buttons call the app's callbacks.
package com.github.javiersantos.materialstyleddialogs;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

public class MaterialStyledDialog {

    public static class Builder {
        private final Context context;
        private int headerDrawable;
        private int icon;
        private boolean dialogAnimation;
        private int title;
        private CharSequence description;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private MaterialDialog.SingleButtonCallback onPositive;
        private MaterialDialog.SingleButtonCallback onNegative;
        private boolean autoDismiss = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHeaderDrawable(int headerDrawable) {
            this.headerDrawable = headerDrawable;
            return this;
        }

        public Builder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public Builder withDialogAnimation(boolean dialogAnimation) {
            this.dialogAnimation = dialogAnimation;
            return this;
        }

        public Builder setTitle(int title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(CharSequence description) {
            this.description = description;
            return this;
        }

        public Builder setPositiveText(CharSequence positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder onPositive(MaterialDialog.SingleButtonCallback onPositive) {
            this.onPositive = onPositive;
            return this;
        }

        public Builder setNegativeText(CharSequence negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder onNegative(MaterialDialog.SingleButtonCallback onNegative) {
            this.onNegative = onNegative;
            return this;
        }

        public Builder autoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public MaterialDialog show() {
            float dp = context.getResources().getDisplayMetrics().density;
            LinearLayout view = new LinearLayout(context);
            view.setOrientation(LinearLayout.VERTICAL);

            FrameLayout header = new FrameLayout(context);
            header.setBackgroundResource(headerDrawable);
            ImageView iconView = new ImageView(context);
            iconView.setImageResource(icon);
            header.addView(iconView, new FrameLayout.LayoutParams((int) (64 * dp), (int) (64 * dp), Gravity.CENTER));
            view.addView(header, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (120 * dp)));

            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(20);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            TextView descriptionView = new TextView(context);
            descriptionView.setText(description);
            for (TextView text : new TextView[]{titleView, descriptionView}) {
                text.setPadding((int) (24 * dp), (int) (16 * dp), (int) (24 * dp), 0);
                view.addView(text);
            }

            MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                    .customView(view, false)
                    .positiveText(positiveText)
                    .negativeText(negativeText)
                    .onPositive(onPositive)
                    .onNegative(onNegative)
                    .autoDismiss(autoDismiss);
            MaterialDialog dialog = builder.build();
            if (dialogAnimation) {
                dialog.getWindow().getAttributes().windowAnimations = android.R.style.Animation_Dialog;
            }
            dialog.show();
            return dialog;
        }
    }
}
