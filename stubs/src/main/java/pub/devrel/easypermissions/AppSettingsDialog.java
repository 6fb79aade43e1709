package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Stand-in for EasyPermissions' AppSettingsDialog: a dialog whose positive button opens the app's system settings.
 */
public class AppSettingsDialog {

    private final Builder builder;

    private AppSettingsDialog(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        Activity host = builder.host;
        // Settings open with startActivity, so the host gets no activity result, while
        // EasyPermissions opens them for a result. Texts left unset stay null here, where
        // EasyPermissions fills in its own defaults.
        new AlertDialog.Builder(host)
                .setTitle(builder.title)
                .setMessage(builder.rationale)
                .setPositiveButton(builder.positive, (dialog, which) -> host.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", host.getPackageName(), null))))
                .setNegativeButton(builder.negative, null)
                .show();
    }

    public static class Builder {
        private final Activity host;
        private String title;
        private String rationale;
        private String positive;
        private String negative;

        public Builder(Activity host) {
            this.host = host;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setRationale(String rationale) {
            this.rationale = rationale;
            return this;
        }

        public Builder setPositiveButton(String text) {
            positive = text;
            return this;
        }

        public Builder setNegativeButton(String text) {
            negative = text;
            return this;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(this);
        }
    }
}
