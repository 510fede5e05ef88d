/*
 * Full-screen landing that shows an image, a title, body text and up to three action buttons for a
 * notification or in-app message. onCreate validates notification_id and activity_id from the
 * launching intent, posts a request for message data with replyTarget, and binds the views.
 * renderMessage then picks this activity's landing from the message and fills those views, so it
 * depends on onCreate having succeeded. A button tap posts the button index, marks the intent as
 * already closed and finishes the screen.
 */
package ru.pelraro.libnotify.ui.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import downloads.CallbackAdapter;
import app.notify.image.ImageDownloader;

import java.util.Map;

import events.NotifyHelper;

import resources.DefaultResources;
import resources.Layouts;
import resources.StringResources;
import resources.ViewIds;

import ru.pelraro.libnotify.gcm.NotifyGcmMessage;
import ru.pelraro.libnotify.ui.views.NotifyImageView;
import ru.pelraro.libnotify.ui.views.NotifyImageView.BitmapLoadCallback;
import ru.pelraro.libnotify.ui.views.ProgressBarWithDelay;
import ru.pelraro.libnotify.ui.views.ProgressBarWithDelay.DelayedShowRunnable;
import ru.pelraro.notify.core.utils.HashUtils;

import logging.ErrorLogger;
import logging.Logger;

import messaging.MessageType;
import messaging.MessageUtils;

public class NewImageAndTextActivity extends BaseLandingActivity {

    private NotifyImageView imageView;
    private AppCompatImageButton closeButton;
    private Button[] buttons;
    private TextView titleText;
    private TextView bodyText;
    private FrameLayout container;

    /**
     * The landing is chosen by activityId: notifications go through Notification.findLanding,
     * in-app messages through a direct lookup in their landing map. A null type or a missing
     * notification or inapp payload raises IllegalContentException, while any other type raises an
     * unchecked IllegalArgumentException.
     */
    @Override
    final void renderMessage(NotifyGcmMessage message) throws NotifyGcmMessage.IllegalContentException {
        NotifyGcmMessage.MessageType type = message.type;
        if (type == null) {
            throw new NotifyGcmMessage.IllegalContentException("Type cannot be null!");
        }

        NotifyGcmMessage.Notification.Landing landing = null;
        switch(type) {
            case NOTIFICATION:
                if (message.type != NotifyGcmMessage.MessageType.NOTIFICATION) {
                    throw new NotifyGcmMessage.IllegalContentException("No notification for type " + message.type);
                }
                NotifyGcmMessage.Notification notification = message.notification;
                if (notification == null) {
                    Logger.error("NotifyGcmMessage", "Notification must be set");
                    throw new NotifyGcmMessage.IllegalContentException("Alias must be set");
                }
                landing = NotifyGcmMessage.Notification.findLanding(activityId,
                        (Map) NotifyGcmMessage.requireNonNull(notification.landing, "LandingMap"));
                break;

            case INAPP:
                if (message.type != NotifyGcmMessage.MessageType.INAPP) {
                    throw new NotifyGcmMessage.IllegalContentException("No inapp for type " + message.type);
                }
                NotifyGcmMessage.InApp inapp = message.inapp;
                if (inapp == null) {
                    Logger.error("NotifyGcmMessage", "InApp must be set");
                    throw new NotifyGcmMessage.IllegalContentException("Alias must be set");
                }
                landing = (NotifyGcmMessage.Notification.Landing) ((Map) NotifyGcmMessage.requireNonNull(inapp.landing,
                        "InAppLandingMap")).get(activityId);
                break;

            default:
                NotifyGcmMessage.MessageType unsupportedType = message.type;
                if (unsupportedType == null) {
                    throw new NotifyGcmMessage.IllegalContentException("Type cannot be null!");
                }
                throw new IllegalArgumentException("Not support type " + unsupportedType);
        }

        // A message without a landing for this activity closes the screen without rendering
        // anything.
        if (landing == null) {
            Logger.warn("NewImageAndTextActivity", "No landing for message: %s", message);
            finish();
            return;
        }

        // Night mode is read from the current configuration and later selects both the dark image
        // and the dark colour scheme.
        boolean isNight = ((getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES);

        NotifyGcmMessage.Notification.Landing.Activity landingActivity = landing.activity;
        // The Activity part is null-checked only for ACTIVITY landings, while the template goes
        // through requireNonNull in every case.
        if (landing.type == NotifyGcmMessage.Notification.Landing.LandingType.ACTIVITY) {
            landingActivity = (NotifyGcmMessage.Notification.Landing.Activity) NotifyGcmMessage.requireNonNull(landingActivity, "Activity");
        }

        NotifyGcmMessage.Notification.Landing.Template template = (NotifyGcmMessage.Notification.Landing.Template) NotifyGcmMessage.requireNonNull(landingActivity.template, "Template");

        // The dark image is used only at night and only when its URL is non-empty. Every other
        // case, night included, falls back to image_url, and an empty image_url hides the image
        // view.
        if (isNight && !TextUtils.isEmpty(template.dm_image_url)) {
            final String imageUrl = template.dm_image_url;
            // In-app messages tag the download request with their message id, other types with the
            // push id.
            String requestTag;
            if (message.type == NotifyGcmMessage.MessageType.INAPP) {
                requestTag = message.getMessageId();
            } else {
                requestTag = message.getPushId();
            }
            if (!TextUtils.isEmpty(imageUrl)) {
                Logger.debug("NotifyImageView", "Request %s for %s", imageUrl, requestTag);
                imageView.url = imageUrl;
                imageView.placeholder.setVisibility(View.GONE);
                ProgressBarWithDelay progressBar = imageView.progressBar;
                // The placeholder is hidden, showPending is set, and a DelayedShowRunnable is
                // posted to run on the progress bar 3000 ms later, all before the download starts.
                progressBar.showPending = true;
                progressBar.postDelayed(new DelayedShowRunnable(progressBar), 3000L);
                ImageDownloader downloader = NotifyHelper.getApi(imageView.getContext()).getImageDownloader();
                BitmapLoadCallback callback = new BitmapLoadCallback(imageView, imageUrl);
                // The download result reaches the view through BitmapLoadCallback, built with the
                // same view and the URL just stored in imageView.url.
                downloader.download(imageUrl, new CallbackAdapter(callback), requestTag);
            } else {
                imageView.setVisibility(View.GONE);
            }
        } else {
            final String imageUrl = template.image_url;
            String requestTag;
            if (message.type == NotifyGcmMessage.MessageType.INAPP) {
                requestTag = message.getMessageId();
            } else {
                requestTag = message.getPushId();
            }
            if (!TextUtils.isEmpty(imageUrl)) {
                Logger.debug("NotifyImageView", "Request %s for %s", imageUrl, requestTag);
                imageView.url = imageUrl;
                imageView.placeholder.setVisibility(View.GONE);
                ProgressBarWithDelay progressBar = imageView.progressBar;
                progressBar.showPending = true;
                progressBar.postDelayed(new DelayedShowRunnable(progressBar), 3000L);
                ImageDownloader downloader = NotifyHelper.getApi(imageView.getContext()).getImageDownloader();
                BitmapLoadCallback callback = new BitmapLoadCallback(imageView, imageUrl);
                downloader.download(imageUrl, new CallbackAdapter(callback), requestTag);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }

        // Font paths come from string resources; an empty path keeps the current typeface, and
        // each non-empty one is loaded from assets with Typeface.createFromAsset.
        String bodyFontPath = getString(StringResources.contentFont);
        String titleFontPath = getString(StringResources.titleFont);
        if (!TextUtils.isEmpty(titleFontPath)) {
            Typeface font = Typeface.createFromAsset(getAssets(), titleFontPath);
            titleText.setTypeface(font);
        }

        if (!TextUtils.isEmpty(NotifyGcmMessage.requireNotEmpty(template.title, "Title"))) {
            setHtmlText(titleText, NotifyGcmMessage.requireNotEmpty(template.title, "Title"));
        }
        setHtmlText(bodyText, NotifyGcmMessage.requireNotEmpty(template.content, "Content"));

        if (!TextUtils.isEmpty(bodyFontPath)) {
            Typeface font = Typeface.createFromAsset(getAssets(), bodyFontPath);
            bodyText.setTypeface(font);
        }

        NotifyGcmMessage.Notification.Button[] buttonEntities = landingActivity.buttons;
        // A message without buttons uses an empty array, so the loop below shows none.
        if (buttonEntities == null) {
            buttonEntities = NotifyGcmMessage.emptyButtons();
        }

        // Only as many buttons as both sides have are filled: five button entries fill the three
        // views, one entry fills only the first, and the rest are not touched here.
        final int visibleButtons = Math.min(this.buttons.length, buttonEntities.length);

        String buttonFontPath = getString(StringResources.buttonFont);
        for (int i = 0; i < visibleButtons; ++i) {
            Button button = buttons[i];
            button.setText(NotifyGcmMessage.requireNotEmpty(buttonEntities[i].text, "Text"));
            button.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(buttonFontPath)) {
                // Each visible button loads its own Typeface from the same asset path.
                button.setTypeface(Typeface.createFromAsset(getAssets(), buttonFontPath));
            }

            // The index is copied to a final local for the click listener; it is zero-based and
            // matches the entry's position in landingActivity.buttons.
            final int buttonIndex = i;
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Setting landing_already_close on the intent that getIntent returns means an
                    // onCreate reading that intent finishes at once. Without an intent, a new one
                    // aimed at BaseLandingActivity is created to carry the flag.
                    alreadyClosed = true;
                    Intent intent = getIntent();
                    if (intent == null)
                        intent = new Intent(getBaseContext(), BaseLandingActivity.class);
                    intent.putExtra("landing_already_close", true);
                    setIntent(intent);

                    // The bus message carries notification_id, activity_id and the zero-based
                    // button_index under these exact keys.
                    Bundle data = new Bundle();
                    data.putString("notification_id", notificationId);
                    data.putString("activity_id", activityId);
                    data.putInt("button_index", buttonIndex);

                    NotifyHelper.post(
                            NewImageAndTextActivity.this,
                            MessageUtils.createWithBundle(
                                    MessageType.NOTIFY_MANAGER_BUTTON_ACTION,
                                    data));
                    // The screen closes right after the action is posted, whatever the receiver
                    // does with it.
                    finish();
                }
            });
        }

        // The colour scheme follows the same night flag as the image: dm_colors at night, colors
        // otherwise.
        NotifyGcmMessage.Notification.Landing.Template colors = (NotifyGcmMessage.Notification.Landing.Template) NotifyGcmMessage.requireNonNull(landingActivity.template, "Template");
        if (isNight) {
            applyColors(colors.dm_colors, isNight);
        } else {
            applyColors(colors.colors, isNight);
        }
    }

    /**
     * Each of the five colours is parsed from the scheme, or is null when the scheme is null, then
     * passed to HashUtils.resolveColor with its day or night resource. A colour is applied only
     * when the resolved value is non-null, so a null result leaves that view attribute as it was.
     */
    private void applyColors(NotifyGcmMessage.Notification.Landing.ColorScheme colors, boolean isNight) {
        Integer accentColor = colors == null ? null : NotifyGcmMessage.toColor(colors.accent);
        if (isNight) {
            accentColor = HashUtils.resolveColor(this, accentColor, StringResources.accentColorNight);
        } else {
            accentColor = HashUtils.resolveColor(this, accentColor, StringResources.accentColor);
        }

        Integer closeButtonColor = colors == null ? null : NotifyGcmMessage.toColor(colors.close_btn);

        if (isNight) {
            closeButtonColor = HashUtils.resolveColor(this, closeButtonColor, StringResources.closeButtonColorNight);
        } else {
            closeButtonColor = HashUtils.resolveColor(this, closeButtonColor, StringResources.closeButtonColor);
        }
        Integer bgColor = colors == null ? null : NotifyGcmMessage.toColor(colors.bg);
        if (isNight) {
            bgColor = HashUtils.resolveColor(this, bgColor, StringResources.backgroundColorNight);
        } else {
            bgColor = HashUtils.resolveColor(this, bgColor, StringResources.backgroundColor);
        }

        Integer textColor = colors == null ? null : NotifyGcmMessage.toColor(colors.text);
        if (isNight) {
            textColor = HashUtils.resolveColor(this, textColor, StringResources.textColorNight);
        } else {
            textColor = HashUtils.resolveColor(this, textColor, StringResources.textColor);
        }

        Integer btnTextColor = colors == null ? null : NotifyGcmMessage.toColor(colors.btn_text);
        if (isNight) {
            btnTextColor = HashUtils.resolveColor(this, btnTextColor, StringResources.buttonTextColorNight);
        } else {
            btnTextColor = HashUtils.resolveColor(this, btnTextColor, StringResources.buttonTextColor);
        }


        if (null != closeButtonColor) {
            // The close icon is tinted with SRC_ATOP, which keeps the icon's alpha shape and
            // replaces its colour.
            Drawable icon = getResources().getDrawable(DefaultResources.closeIcon);
            icon.setColorFilter(closeButtonColor, PorterDuff.Mode.SRC_ATOP);
            closeButton.setImageDrawable(icon);
        }

        // The accent colour serves as the link colour in both text views and as the fill of every
        // button background.
        if (null != accentColor) {
            titleText.setLinkTextColor(accentColor);
            bodyText.setLinkTextColor(accentColor);
        }

        if (null != bgColor) {
            container.setBackgroundColor(bgColor);
        }

        if (null != textColor) {
            titleText.setTextColor(textColor);
            bodyText.setTextColor(textColor);
        }

        // All three buttons are styled, including any left unfilled because the message had fewer
        // entries.
        for (int i = 0; i < buttons.length; i++) {
            Button button = buttons[i];

            // The cast requires each button background in the layout to be a GradientDrawable; any
            // other drawable type throws ClassCastException here.
            if (null != accentColor) {
                ((GradientDrawable)button.getBackground()).setColor(accentColor);
            }

            if (null != btnTextColor) {
                button.setTextColor(btnTextColor);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.landing);
        // On KitKat and later the status bar is made translucent, and on P and later the layout
        // may extend into short-edge display cutouts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().getAttributes().layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        // The intent decides whether the screen proceeds: a null intent, a landing_already_close
        // flag, or an empty notification_id or activity_id each finish the activity. Data is
        // requested only when both ids are present.
        Intent intent = getIntent();
        boolean created;
        if (intent == null) {
            Logger.exception("BaseLandingActivity", new RuntimeException(), "Null intent is not allowed");
            finish();
            created = false;
        } else {
            Logger.debug("BaseLandingActivity", "create with %s", HashUtils.bundleToString(intent.getExtras()));
            // These ids are kept in base-class fields and later used by renderMessage and the
            // button click bundle.
            notificationId = intent.getStringExtra("notification_id");
            activityId = intent.getStringExtra("activity_id");
            if (intent.getBooleanExtra("landing_already_close", false)) {
                Logger.warn("BaseLandingActivity", "Landing %s for notification %s already closed", activityId, notificationId);
                finish();
                created = false;
            } else if (!TextUtils.isEmpty(notificationId) && !TextUtils.isEmpty(activityId)) {
                // The NOTIFY_MANAGER_REQUEST_DATA message carries notificationId and the base
                // class's replyTarget.
                NotifyHelper.post(this, MessageUtils.create(MessageType.NOTIFY_MANAGER_REQUEST_DATA, notificationId, replyTarget));
                created = true;
            } else {
                Logger.exception("BaseLandingActivity", new RuntimeException(),
                        "Empty notificationId or activityId are not allowed");
                finish();
                created = false;
            }
        }

        // Returning before the view lookups leaves every view field null when the screen is
        // finishing.
        if (!created)
            return;

        closeButton = findViewById(ViewIds.closeButton);
        imageView = findViewById(ViewIds.image);
        container = findViewById(ViewIds.container);
        bodyText = findViewById(ViewIds.content);
        // Exactly three button views exist, which caps the buttons renderMessage can show.
        buttons = new Button[3];
        buttons[0] = findViewById(ViewIds.button1);
        buttons[1] = findViewById(ViewIds.button2);
        buttons[2] = findViewById(ViewIds.button3);
        titleText = findViewById(ViewIds.title);
        bodyText = findViewById(ViewIds.content);
        ImageButton closeButton = this.closeButton;

        if (TextUtils.isEmpty(notificationId) || TextUtils.isEmpty(activityId)) {
            ErrorLogger.report("BaseLandingActivity", new RuntimeException(),
                    "Call and check result onCreateInternal before call base method ");
        }

        // Tapping close goes through a DismissClickListener bound to this activity.
        closeButton.setOnClickListener(new DismissClickListener(this));
        // On Marshmallow and later the close button gets the theme's borderless selectable
        // background, resolved from selectableItemBackgroundBorderless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            TypedValue outValue = new TypedValue();
            getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true);
            closeButton.setBackgroundResource(outValue.resourceId);
        }
    }
}
