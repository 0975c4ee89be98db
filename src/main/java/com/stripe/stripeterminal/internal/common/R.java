package com.stripe.stripeterminal.internal.common;

public final class R {
  private R() {
  }

  public static final class layout {
    public static int sentry_dialog_user_feedback = 2131492986;

    private layout() {
    }
  }

  public static final class drawable {
    public static int sentry_edit_text_border = 2131166640;

    public static int sentry_logo_dark = 2131166641;

    public static int sentry_oval_button_ripple_background = 2131166642;

    public static int sentry_user_feedback_button_logo_24 = 2131166643;

    private drawable() {
    }
  }

  public static final class id {
    public static int sentry_dialog_user_feedback_btn_cancel = 2131296820;

    public static int sentry_dialog_user_feedback_btn_send = 2131296821;

    public static int sentry_dialog_user_feedback_edt_description = 2131296822;

    public static int sentry_dialog_user_feedback_edt_email = 2131296823;

    public static int sentry_dialog_user_feedback_edt_name = 2131296824;

    public static int sentry_dialog_user_feedback_layout = 2131296825;

    public static int sentry_dialog_user_feedback_logo = 2131296826;

    public static int sentry_dialog_user_feedback_title = 2131296827;

    public static int sentry_dialog_user_feedback_txt_description = 2131296828;

    public static int sentry_dialog_user_feedback_txt_email = 2131296829;

    public static int sentry_dialog_user_feedback_txt_name = 2131296830;

    private id() {
    }
  }

  public static final class styleable {
    public static int[] SentryUserFeedbackButton = { 16842904, 16842964,
        16842965, 16843087, 16843121, 16843660, 16843666 };

    public static int SentryUserFeedbackButton_android_background = 1;

    public static int SentryUserFeedbackButton_android_drawablePadding = 4;

    public static int SentryUserFeedbackButton_android_drawableStart = 6;

    public static int SentryUserFeedbackButton_android_padding = 2;

    public static int SentryUserFeedbackButton_android_text = 3;

    public static int SentryUserFeedbackButton_android_textAllCaps = 5;

    public static int SentryUserFeedbackButton_android_textColor = 0;

    private styleable() {
    }
  }
}
