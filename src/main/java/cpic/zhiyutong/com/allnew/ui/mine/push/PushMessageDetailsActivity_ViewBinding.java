/*
 * Binds the views of a push-message details screen to fields on PushMessageDetailsActivity, wires
 * its clickable views to that activity's onClick, and later releases all of it. The main
 * constructor finds each required view in a source view, stores it on the activity, and for seven
 * views also attaches a debounced click listener that forwards to target.onClick. Those seven
 * views are kept in fields here so that unbind can detach their listeners. unbind must be called
 * at most once: it clears target first, so a second call fails.
 */
package cpic.zhiyutong.com.allnew.ui.mine.push;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cpic.zhiyutong.com.R;

/**
 * Implements ButterKnife's Unbinder, so the owner can hold this object and call unbind when the
 * views should no longer be referenced. Between construction and unbind, the activity's view
 * fields point into the layout. After unbind, those fields are null and the listeners are removed.
 */
public class PushMessageDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, and unbind uses its
   * null value as the sign that the bindings were already cleared.
   */
  private PushMessageDetailsActivity target;

  /**
   * The seven fields below hold the views that received click listeners, so unbind can set those
   * listeners back to null. Each one is assigned in the constructor, which throws if the view is
   * missing, so after a normal construction none of them is null when unbind runs.
   */
  private View btnBusinessView;
  private View btnCaseInformationView;
  private View txtSurrenderDownloadView;
  private View txtLoanRepaymentDownloadView;
  private View txtAdditionalPremiumDownloadView;
  private View txtMobilePremiumDownloadView;
  /**
   * This download view is stored only here: the constructor attaches a click listener to it but
   * assigns no field on the activity for it.
   */
  private View txtPreservationRefusedDownloadView;

  /**
   * Convenience entry point for an activity whose content view is already set. It searches the
   * window's decor view, which contains the whole layout.
   */
  @UiThread
  public PushMessageDetailsActivity_ViewBinding(PushMessageDetailsActivity target) {
    // The decor view exists only once the activity has a window, so this must run after
    // setContentView. Otherwise the lookups in the other constructor fail on the first missing ID.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every view by resource ID under source, writes each into the matching activity field,
   * and attaches the click listeners. Each lookup is a required lookup, so any ID absent from the
   * layout, or a view of the wrong class, stops construction with an IllegalStateException. The
   * description string passed with the lookup names the field or method that needed it.
   */
  @UiThread
  public PushMessageDetailsActivity_ViewBinding(final PushMessageDetailsActivity target, View source) {
    // Set before any lookup so that unbind has a target to clear. Construction does not catch a
    // lookup failure partway through, so the activity may end up with some fields already
    // assigned.
    this.target = target;

    // Temporary reused for the seven views that need both a field assignment and a listener. Each
    // such block overwrites it before use.
    View view;
    // Header fields of the message: title, time, state and body text. findRequiredViewAsType
    // combines the null check and the cast into one call.
    target.txtMessageTitle = Utils.findRequiredViewAsType(source, R.id.txt_message_title, "field 'txtMessageTitle'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtMessageState = Utils.findRequiredViewAsType(source, R.id.txt_message_state, "field 'txtMessageState'", TextView.class);
    target.txtMessageContent = Utils.findRequiredViewAsType(source, R.id.txt_message_content, "field 'txtMessageContent'", TextView.class);
    // Container for the system-message variant of the screen. The section layouts bound below
    // appear to be the other variants the activity can show or hide.
    target.layoutSystemMessage = Utils.findRequiredViewAsType(source, R.id.layout_system_message, "field 'layoutSystemMessage'", LinearLayout.class);
    // Business-notice section: its container, five text fields and a button.
    target.layoutBusinessNew = Utils.findRequiredViewAsType(source, R.id.layout_business_new, "field 'layoutBusinessNew'", RelativeLayout.class);
    target.txtBusinessNewContent = Utils.findRequiredViewAsType(source, R.id.txt_business_new_content, "field 'txtBusinessNewContent'", TextView.class);
    target.txtBusinessNewTime = Utils.findRequiredViewAsType(source, R.id.txt_business_new_time, "field 'txtBusinessNewTime'", TextView.class);
    target.txtBusinessNewType = Utils.findRequiredViewAsType(source, R.id.txt_business_new_type, "field 'txtBusinessNewType'", TextView.class);
    target.txtBusinessNewPeople = Utils.findRequiredViewAsType(source, R.id.txt_business_new_people, "field 'txtBusinessNewPeople'", TextView.class);
    target.txtBusinessNewState = Utils.findRequiredViewAsType(source, R.id.txt_business_new_state, "field 'txtBusinessNewState'", TextView.class);
    target.txtBusinessNewNum = Utils.findRequiredViewAsType(source, R.id.txt_business_new_num, "field 'txtBusinessNewNum'", TextView.class);
    // Clickable views use findRequiredView followed by castView rather than one typed lookup. The
    // plain View is needed to attach the listener and to keep for unbind, while the cast copy goes
    // into the activity field. The description names both uses, so an error message says which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.btn_business, "field 'btnBusiness' and method 'onClick'");
    target.btnBusiness = Utils.castView(view, R.id.btn_business, "field 'btnBusiness'", Button.class);
    // Kept so unbind can remove this listener. The activity's btnBusiness field is nulled
    // separately.
    btnBusinessView = view;
    // ButterKnife's DebouncingOnClickListener drops extra clicks that arrive before its re-enable
    // step runs on the main thread. A fast double tap therefore reaches onClick once rather than
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners forward to the same target.onClick with the clicked view, so the
        // activity has to branch on v's ID to tell the business button, the case button and the
        // five download views apart.
        target.onClick(v);
      }
    });
    // Case-information section: container, value texts and its own button, followed by four title
    // texts that label those values.
    target.layoutCaseInformation = Utils.findRequiredViewAsType(source, R.id.layout_case_information, "field 'layoutCaseInformation'", RelativeLayout.class);
    target.txtCaseInformationContent = Utils.findRequiredViewAsType(source, R.id.txt_case_information_content, "field 'txtCaseInformationContent'", TextView.class);
    target.txtCaseInformationTime = Utils.findRequiredViewAsType(source, R.id.txt_case_information_time, "field 'txtCaseInformationTime'", TextView.class);
    target.txtCaseInformationPeople = Utils.findRequiredViewAsType(source, R.id.txt_case_information_people, "field 'txtCaseInformationPeople'", TextView.class);
    target.txtCaseInformationState = Utils.findRequiredViewAsType(source, R.id.txt_case_information_state, "field 'txtCaseInformationState'", TextView.class);
    target.txtCaseInformationMoney = Utils.findRequiredViewAsType(source, R.id.txt_case_information_money, "field 'txtCaseInformationMoney'", TextView.class);
    // Same two-step lookup as the business button, for the case-information button.
    view = Utils.findRequiredView(source, R.id.btn_case_information, "field 'btnCaseInformation' and method 'onClick'");
    target.btnCaseInformation = Utils.castView(view, R.id.btn_case_information, "field 'btnCaseInformation'", Button.class);
    // Stored for unbind, like btnBusinessView.
    btnCaseInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtCaseInformationTitle = Utils.findRequiredViewAsType(source, R.id.txt_case_information_title, "field 'txtCaseInformationTitle'", TextView.class);
    target.txtCaseInformationTitleTime = Utils.findRequiredViewAsType(source, R.id.txt_case_information_title_time, "field 'txtCaseInformationTitleTime'", TextView.class);
    target.txtCaseInformationTitlePeople = Utils.findRequiredViewAsType(source, R.id.txt_case_information_title_people, "field 'txtCaseInformationTitlePeople'", TextView.class);
    target.txtCaseInformationTitleMoney = Utils.findRequiredViewAsType(source, R.id.txt_case_information_title_money, "field 'txtCaseInformationTitleMoney'", TextView.class);
    // Surrender section. Title texts and value texts are bound separately, such as
    // txtSurrenderTitleMoney and txtSurrenderMoney, which lets the activity change a label
    // independently of its value.
    target.layoutSurrender = Utils.findRequiredViewAsType(source, R.id.layout_surrender, "field 'layoutSurrender'", RelativeLayout.class);
    target.txtSurrenderTitle = Utils.findRequiredViewAsType(source, R.id.txt_surrender_title, "field 'txtSurrenderTitle'", TextView.class);
    target.txtSurrenderApplyNumber = Utils.findRequiredViewAsType(source, R.id.txt_surrender_apply_number, "field 'txtSurrenderApplyNumber'", TextView.class);
    target.txtSurrenderTime = Utils.findRequiredViewAsType(source, R.id.txt_surrender_time, "field 'txtSurrenderTime'", TextView.class);
    target.txtSurrenderProject = Utils.findRequiredViewAsType(source, R.id.txt_surrender_project, "field 'txtSurrenderProject'", TextView.class);
    target.txtSurrenderNumber = Utils.findRequiredViewAsType(source, R.id.txt_surrender_number, "field 'txtSurrenderNumber'", TextView.class);
    target.txtSurrenderInsured = Utils.findRequiredViewAsType(source, R.id.txt_surrender_insured, "field 'txtSurrenderInsured'", TextView.class);
    target.txtSurrenderState = Utils.findRequiredViewAsType(source, R.id.txt_surrender_state, "field 'txtSurrenderState'", TextView.class);
    target.txtSurrenderTitleMoney = Utils.findRequiredViewAsType(source, R.id.txt_surrender_title_money, "field 'txtSurrenderTitleMoney'", TextView.class);
    target.txtSurrenderMoney = Utils.findRequiredViewAsType(source, R.id.txt_surrender_money, "field 'txtSurrenderMoney'", TextView.class);
    target.txtSurrenderBankNumber = Utils.findRequiredViewAsType(source, R.id.txt_surrender_bank_number, "field 'txtSurrenderBankNumber'", TextView.class);
    target.txtSurrenderTitleDownload = Utils.findRequiredViewAsType(source, R.id.txt_surrender_title_download, "field 'txtSurrenderTitleDownload'", TextView.class);
    // The surrender download text is bound both as a field, so the activity can change it, and as
    // a click target routed to onClick.
    view = Utils.findRequiredView(source, R.id.txt_surrender_download, "field 'txtSurrenderDownload' and method 'onClick'");
    target.txtSurrenderDownload = Utils.castView(view, R.id.txt_surrender_download, "field 'txtSurrenderDownload'", TextView.class);
    // Kept so unbind can detach the surrender download listener.
    txtSurrenderDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bank title and value for the surrender section, bound after the download text but belonging
    // to the same container.
    target.txtSurrenderTitleBank = Utils.findRequiredViewAsType(source, R.id.txt_surrender_title_bank, "field 'txtSurrenderTitleBank'", TextView.class);
    target.txtSurrenderBank = Utils.findRequiredViewAsType(source, R.id.txt_surrender_bank, "field 'txtSurrenderBank'", TextView.class);
    // Customer-information section. It has no clickable view, so nothing from it appears in the
    // listener fields or the listener cleanup in unbind.
    target.layoutCustomerInformation = Utils.findRequiredViewAsType(source, R.id.layout_customer_information, "field 'layoutCustomerInformation'", RelativeLayout.class);
    target.txtCustomerInformationTitle = Utils.findRequiredViewAsType(source, R.id.txt_customer_information_title, "field 'txtCustomerInformationTitle'", TextView.class);
    target.txtCustomerInformationApplyNumber = Utils.findRequiredViewAsType(source, R.id.txt_customer_information_apply_number, "field 'txtCustomerInformationApplyNumber'", TextView.class);
    target.txtCustomerInformationTime = Utils.findRequiredViewAsType(source, R.id.txt_customer_information_time, "field 'txtCustomerInformationTime'", TextView.class);
    target.txtCustomerInformationProject = Utils.findRequiredViewAsType(source, R.id.txt_customer_information_project, "field 'txtCustomerInformationProject'", TextView.class);
    target.txtCustomerInformationNumber = Utils.findRequiredViewAsType(source, R.id.txt_customer_information_number, "field 'txtCustomerInformationNumber'", TextView.class);
    target.txtCustomerInformationState = Utils.findRequiredViewAsType(source, R.id.txt_customer_information_state, "field 'txtCustomerInformationState'", TextView.class);
    target.txtCustomerInformationMoney = Utils.findRequiredViewAsType(source, R.id.txt_customer_information_money, "field 'txtCustomerInformationMoney'", TextView.class);
    // Loan-repayment section: container, title, and value texts for number, time, project, people,
    // state, user name and bank details.
    target.layoutLoanRepayment = Utils.findRequiredViewAsType(source, R.id.layout_loan_repayment, "field 'layoutLoanRepayment'", RelativeLayout.class);
    target.txtLoanRepaymentTitle = Utils.findRequiredViewAsType(source, R.id.txt_loan_repayment_title, "field 'txtLoanRepaymentTitle'", TextView.class);
    target.txtLoanRepaymentApplyNumber = Utils.findRequiredViewAsType(source, R.id.txt_loan_repayment_apply_number, "field 'txtLoanRepaymentApplyNumber'", TextView.class);
    target.txtLoanRepaymentTime = Utils.findRequiredViewAsType(source, R.id.txt_loan_repayment_time, "field 'txtLoanRepaymentTime'", TextView.class);
    target.txtLoanRepaymentProject = Utils.findRequiredViewAsType(source, R.id.txt_loan_repayment_project, "field 'txtLoanRepaymentProject'", TextView.class);
    target.txtLoanRepaymentNumber = Utils.findRequiredViewAsType(source, R.id.txt_loan_repayment_number, "field 'txtLoanRepaymentNumber'", TextView.class);
    target.txtLoanRepaymentPeople = Utils.findRequiredViewAsType(source, R.id.txt_loan_repayment_people, "field 'txtLoanRepaymentPeople'", TextView.class);
    target.txtLoanRepaymentState = Utils.findRequiredViewAsType(source, R.id.txt_loan_repayment_state, "field 'txtLoanRepaymentState'", TextView.class);
    target.txtLoanRepaymentUserName = Utils.findRequiredViewAsType(source, R.id.txt_loan_repayment_user_name, "field 'txtLoanRepaymentUserName'", TextView.class);
    target.txtLoanRepaymentBankNumber = Utils.findRequiredViewAsType(source, R.id.txt_loan_repayment_bank_number, "field 'txtLoanRepaymentBankNumber'", TextView.class);
    target.txtLoanRepaymentBank = Utils.findRequiredViewAsType(source, R.id.txt_loan_repayment_bank, "field 'txtLoanRepaymentBank'", TextView.class);
    // Loan-repayment download text, bound as a field and wired to onClick the same way as the
    // surrender one.
    view = Utils.findRequiredView(source, R.id.txt_loan_repayment_download, "field 'txtLoanRepaymentDownload' and method 'onClick'");
    target.txtLoanRepaymentDownload = Utils.castView(view, R.id.txt_loan_repayment_download, "field 'txtLoanRepaymentDownload'", TextView.class);
    // Stored for unbind.
    txtLoanRepaymentDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Failure label and value for loan repayment.
    target.txtLoanRepaymentTitleFailure = Utils.findRequiredViewAsType(source, R.id.txt_loan_repayment_title_failure, "field 'txtLoanRepaymentTitleFailure'", TextView.class);
    target.txtLoanRepaymentFailure = Utils.findRequiredViewAsType(source, R.id.txt_loan_repayment_failure, "field 'txtLoanRepaymentFailure'", TextView.class);
    // Six title texts whose activity fields keep the underscore style of their resource IDs. They
    // are bound and released like every other field, and any rename of these fields on the
    // activity must be matched here and in unbind.
    target.txt_loan_repayment_title_number = Utils.findRequiredViewAsType(source, R.id.txt_loan_repayment_title_number, "field 'txt_loan_repayment_title_number'", TextView.class);
    target.txt_loan_repayment_title_people = Utils.findRequiredViewAsType(source, R.id.txt_loan_repayment_title_people, "field 'txt_loan_repayment_title_people'", TextView.class);
    target.txt_loan_repayment_title_user_name = Utils.findRequiredViewAsType(source, R.id.txt_loan_repayment_title_user_name, "field 'txt_loan_repayment_title_user_name'", TextView.class);
    target.txt_loan_repayment_title_bank_number = Utils.findRequiredViewAsType(source, R.id.txt_loan_repayment_title_bank_number, "field 'txt_loan_repayment_title_bank_number'", TextView.class);
    target.txt_loan_repayment_title_bank = Utils.findRequiredViewAsType(source, R.id.txt_loan_repayment_title_bank, "field 'txt_loan_repayment_title_bank'", TextView.class);
    target.txt_loan_repayment_title_download = Utils.findRequiredViewAsType(source, R.id.txt_loan_repayment_title_download, "field 'txt_loan_repayment_title_download'", TextView.class);
    // The validity-certificate section binds only its title and container here, with no value
    // texts or click target.
    target.txtValidityCertificateTitle = Utils.findRequiredViewAsType(source, R.id.txt_validity_certificate_title, "field 'txtValidityCertificateTitle'", TextView.class);
    target.layoutValidityCertificate = Utils.findRequiredViewAsType(source, R.id.layout_validity_certificate, "field 'layoutValidityCertificate'", RelativeLayout.class);
    // Additional-premium section: title, number, time, project, insured and style texts, followed
    // by a clickable download text.
    target.txtAdditionalPremiumTitle = Utils.findRequiredViewAsType(source, R.id.txt_additional_premium_title, "field 'txtAdditionalPremiumTitle'", TextView.class);
    target.txtAdditionalPremiumNumber = Utils.findRequiredViewAsType(source, R.id.txt_additional_premium_number, "field 'txtAdditionalPremiumNumber'", TextView.class);
    target.txtAdditionalPremiumTime = Utils.findRequiredViewAsType(source, R.id.txt_additional_premium_time, "field 'txtAdditionalPremiumTime'", TextView.class);
    target.txtAdditionalPremiumProject = Utils.findRequiredViewAsType(source, R.id.txt_additional_premium_project, "field 'txtAdditionalPremiumProject'", TextView.class);
    target.txtAdditionalPremiumInsured = Utils.findRequiredViewAsType(source, R.id.txt_additional_premium_insured, "field 'txtAdditionalPremiumInsured'", TextView.class);
    target.txtAdditionalPremiumStyle = Utils.findRequiredViewAsType(source, R.id.txt_additional_premium_style, "field 'txtAdditionalPremiumStyle'", TextView.class);
    // Additional-premium download text, bound as a field and given a debounced listener.
    view = Utils.findRequiredView(source, R.id.txt_additional_premium_download, "field 'txtAdditionalPremiumDownload' and method 'onClick'");
    target.txtAdditionalPremiumDownload = Utils.castView(view, R.id.txt_additional_premium_download, "field 'txtAdditionalPremiumDownload'", TextView.class);
    // Stored for unbind.
    txtAdditionalPremiumDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Failure text, container and the download and failure titles, bound after the click wiring
    // but part of the same section.
    target.txtAdditionalPremiumFailure = Utils.findRequiredViewAsType(source, R.id.txt_additional_premium_failure, "field 'txtAdditionalPremiumFailure'", TextView.class);
    target.layoutAdditionalPremium = Utils.findRequiredViewAsType(source, R.id.layout_additional_premium, "field 'layoutAdditionalPremium'", RelativeLayout.class);
    target.txtAdditionalPremiumTitleDownload = Utils.findRequiredViewAsType(source, R.id.txt_additional_premium_title_download, "field 'txtAdditionalPremiumTitleDownload'", TextView.class);
    target.txtAdditionalPremiumTitleFailure = Utils.findRequiredViewAsType(source, R.id.txt_additional_premium_title_failure, "field 'txtAdditionalPremiumTitleFailure'", TextView.class);
    // Mobile-premium section, bound as alternating title and value texts for number, project,
    // insured, time, style and download.
    target.txtMobilePremiumTitle = Utils.findRequiredViewAsType(source, R.id.txt_mobile_premium_title, "field 'txtMobilePremiumTitle'", TextView.class);
    target.txtMobilePremiumTitleNumber = Utils.findRequiredViewAsType(source, R.id.txt_mobile_premium_title_number, "field 'txtMobilePremiumTitleNumber'", TextView.class);
    target.txtMobilePremiumNumber = Utils.findRequiredViewAsType(source, R.id.txt_mobile_premium_number, "field 'txtMobilePremiumNumber'", TextView.class);
    target.txtMobilePremiumTitleProject = Utils.findRequiredViewAsType(source, R.id.txt_mobile_premium_title_project, "field 'txtMobilePremiumTitleProject'", TextView.class);
    target.txtMobilePremiumProject = Utils.findRequiredViewAsType(source, R.id.txt_mobile_premium_project, "field 'txtMobilePremiumProject'", TextView.class);
    target.txtMobilePremiumTitleInsured = Utils.findRequiredViewAsType(source, R.id.txt_mobile_premium_title_insured, "field 'txtMobilePremiumTitleInsured'", TextView.class);
    target.txtMobilePremiumInsured = Utils.findRequiredViewAsType(source, R.id.txt_mobile_premium_insured, "field 'txtMobilePremiumInsured'", TextView.class);
    target.txtMobilePremiumTitleTime = Utils.findRequiredViewAsType(source, R.id.txt_mobile_premium_title_time, "field 'txtMobilePremiumTitleTime'", TextView.class);
    target.txtMobilePremiumTime = Utils.findRequiredViewAsType(source, R.id.txt_mobile_premium_time, "field 'txtMobilePremiumTime'", TextView.class);
    target.txtMobilePremiumTitleStyle = Utils.findRequiredViewAsType(source, R.id.txt_mobile_premium_title_style, "field 'txtMobilePremiumTitleStyle'", TextView.class);
    target.txtMobilePremiumStyle = Utils.findRequiredViewAsType(source, R.id.txt_mobile_premium_style, "field 'txtMobilePremiumStyle'", TextView.class);
    target.txtMobilePremiumTitleDownload = Utils.findRequiredViewAsType(source, R.id.txt_mobile_premium_title_download, "field 'txtMobilePremiumTitleDownload'", TextView.class);
    // Mobile-premium download text, bound as a field and as a click target.
    view = Utils.findRequiredView(source, R.id.txt_mobile_premium_download, "field 'txtMobilePremiumDownload' and method 'onClick'");
    target.txtMobilePremiumDownload = Utils.castView(view, R.id.txt_mobile_premium_download, "field 'txtMobilePremiumDownload'", TextView.class);
    // Stored for unbind.
    txtMobilePremiumDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Failure title, failure value and container close the mobile-premium section.
    target.txtMobilePremiumTitleFailure = Utils.findRequiredViewAsType(source, R.id.txt_mobile_premium_title_failure, "field 'txtMobilePremiumTitleFailure'", TextView.class);
    target.txtMobilePremiumFailure = Utils.findRequiredViewAsType(source, R.id.txt_mobile_premium_failure, "field 'txtMobilePremiumFailure'", TextView.class);
    target.layoutMobilePremium = Utils.findRequiredViewAsType(source, R.id.layout_mobile_premium, "field 'layoutMobilePremium'", RelativeLayout.class);
    // Preservation-refused section: title, apply number, time, project, insured, state, reason and
    // container.
    target.txtPreservationRefusedTitle = Utils.findRequiredViewAsType(source, R.id.txt_preservation_refused_title, "field 'txtPreservationRefusedTitle'", TextView.class);
    target.txtPreservationRefusedApplyNumber = Utils.findRequiredViewAsType(source, R.id.txt_preservation_refused_apply_number, "field 'txtPreservationRefusedApplyNumber'", TextView.class);
    target.txtPreservationRefusedTime = Utils.findRequiredViewAsType(source, R.id.txt_preservation_refused_time, "field 'txtPreservationRefusedTime'", TextView.class);
    target.txtPreservationRefusedProject = Utils.findRequiredViewAsType(source, R.id.txt_preservation_refused_project, "field 'txtPreservationRefusedProject'", TextView.class);
    target.txtPreservationRefusedInsured = Utils.findRequiredViewAsType(source, R.id.txt_preservation_refused_insured, "field 'txtPreservationRefusedInsured'", TextView.class);
    target.txtPreservationRefusedState = Utils.findRequiredViewAsType(source, R.id.txt_preservation_refused_state, "field 'txtPreservationRefusedState'", TextView.class);
    target.txtPreservationRefusedReason = Utils.findRequiredViewAsType(source, R.id.txt_preservation_refused_reason, "field 'txtPreservationRefusedReason'", TextView.class);
    target.layoutPreservationRefused = Utils.findRequiredViewAsType(source, R.id.layout_preservation_refused, "field 'layoutPreservationRefused'", RelativeLayout.class);
    // The only lookup whose description names just the method. The view is required to exist, but
    // it is not cast and not written to the activity, so the activity reaches it only through the
    // v passed to onClick.
    view = Utils.findRequiredView(source, R.id.txt_preservation_refused_download, "method 'onClick'");
    // This field is the only reference kept to the view, so it is what lets unbind remove the
    // listener.
    txtPreservationRefusedDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local because the field is cleared next, while the local is still needed to null
    // the activity's fields.
    PushMessageDetailsActivity target = this.target;
    // A second unbind, or an unbind on an object whose target was never set, fails here before
    // touching any view. This makes double release visible instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first is what makes the check above work on any later call.
    this.target = null;

    // Nulls the activity fields that the constructor assigned, in the same order. Activity code
    // running after this must not use these fields; for example, onClick touching
    // txtSurrenderMoney after unbind would throw a NullPointerException.
    target.txtMessageTitle = null;
    target.txtTime = null;
    target.txtMessageState = null;
    target.txtMessageContent = null;
    target.layoutSystemMessage = null;
    target.layoutBusinessNew = null;
    target.txtBusinessNewContent = null;
    target.txtBusinessNewTime = null;
    target.txtBusinessNewType = null;
    target.txtBusinessNewPeople = null;
    target.txtBusinessNewState = null;
    target.txtBusinessNewNum = null;
    // Button fields are nulled with the other fields here, but their listeners are removed further
    // down through the stored views, not through these activity fields.
    target.btnBusiness = null;
    target.layoutCaseInformation = null;
    target.txtCaseInformationContent = null;
    target.txtCaseInformationTime = null;
    target.txtCaseInformationPeople = null;
    target.txtCaseInformationState = null;
    target.txtCaseInformationMoney = null;
    target.btnCaseInformation = null;
    target.txtCaseInformationTitle = null;
    target.txtCaseInformationTitleTime = null;
    target.txtCaseInformationTitlePeople = null;
    target.txtCaseInformationTitleMoney = null;
    target.layoutSurrender = null;
    target.txtSurrenderTitle = null;
    target.txtSurrenderApplyNumber = null;
    target.txtSurrenderTime = null;
    target.txtSurrenderProject = null;
    target.txtSurrenderNumber = null;
    target.txtSurrenderInsured = null;
    target.txtSurrenderState = null;
    target.txtSurrenderTitleMoney = null;
    target.txtSurrenderMoney = null;
    target.txtSurrenderBankNumber = null;
    target.txtSurrenderTitleDownload = null;
    // The download text fields are also only nulled here. Their listeners are removed below
    // through the separate stored references.
    target.txtSurrenderDownload = null;
    target.txtSurrenderTitleBank = null;
    target.txtSurrenderBank = null;
    target.layoutCustomerInformation = null;
    target.txtCustomerInformationTitle = null;
    target.txtCustomerInformationApplyNumber = null;
    target.txtCustomerInformationTime = null;
    target.txtCustomerInformationProject = null;
    target.txtCustomerInformationNumber = null;
    target.txtCustomerInformationState = null;
    target.txtCustomerInformationMoney = null;
    target.layoutLoanRepayment = null;
    target.txtLoanRepaymentTitle = null;
    target.txtLoanRepaymentApplyNumber = null;
    target.txtLoanRepaymentTime = null;
    target.txtLoanRepaymentProject = null;
    target.txtLoanRepaymentNumber = null;
    target.txtLoanRepaymentPeople = null;
    target.txtLoanRepaymentState = null;
    target.txtLoanRepaymentUserName = null;
    target.txtLoanRepaymentBankNumber = null;
    target.txtLoanRepaymentBank = null;
    target.txtLoanRepaymentDownload = null;
    target.txtLoanRepaymentTitleFailure = null;
    target.txtLoanRepaymentFailure = null;
    // The underscore-named title fields are released like the others.
    target.txt_loan_repayment_title_number = null;
    target.txt_loan_repayment_title_people = null;
    target.txt_loan_repayment_title_user_name = null;
    target.txt_loan_repayment_title_bank_number = null;
    target.txt_loan_repayment_title_bank = null;
    target.txt_loan_repayment_title_download = null;
    target.txtValidityCertificateTitle = null;
    target.layoutValidityCertificate = null;
    target.txtAdditionalPremiumTitle = null;
    target.txtAdditionalPremiumNumber = null;
    target.txtAdditionalPremiumTime = null;
    target.txtAdditionalPremiumProject = null;
    target.txtAdditionalPremiumInsured = null;
    target.txtAdditionalPremiumStyle = null;
    target.txtAdditionalPremiumDownload = null;
    target.txtAdditionalPremiumFailure = null;
    target.layoutAdditionalPremium = null;
    target.txtAdditionalPremiumTitleDownload = null;
    target.txtAdditionalPremiumTitleFailure = null;
    target.txtMobilePremiumTitle = null;
    target.txtMobilePremiumTitleNumber = null;
    target.txtMobilePremiumNumber = null;
    target.txtMobilePremiumTitleProject = null;
    target.txtMobilePremiumProject = null;
    target.txtMobilePremiumTitleInsured = null;
    target.txtMobilePremiumInsured = null;
    target.txtMobilePremiumTitleTime = null;
    target.txtMobilePremiumTime = null;
    target.txtMobilePremiumTitleStyle = null;
    target.txtMobilePremiumStyle = null;
    target.txtMobilePremiumTitleDownload = null;
    target.txtMobilePremiumDownload = null;
    target.txtMobilePremiumTitleFailure = null;
    target.txtMobilePremiumFailure = null;
    target.layoutMobilePremium = null;
    target.txtPreservationRefusedTitle = null;
    target.txtPreservationRefusedApplyNumber = null;
    target.txtPreservationRefusedTime = null;
    target.txtPreservationRefusedProject = null;
    target.txtPreservationRefusedInsured = null;
    target.txtPreservationRefusedState = null;
    target.txtPreservationRefusedReason = null;
    // Last activity field. txtPreservationRefusedDownload has no entry here because the
    // constructor never assigned one.
    target.layoutPreservationRefused = null;

    // Removes each listener before dropping the reference. A listener that outlived unbind would
    // still hold target and call target.onClick on an activity whose fields are already null.
    btnBusinessView.setOnClickListener(null);
    btnBusinessView = null;
    // Same detach-then-null step for the case-information button.
    btnCaseInformationView.setOnClickListener(null);
    btnCaseInformationView = null;
    // Detaches the surrender download listener.
    txtSurrenderDownloadView.setOnClickListener(null);
    txtSurrenderDownloadView = null;
    // Detaches the loan-repayment download listener.
    txtLoanRepaymentDownloadView.setOnClickListener(null);
    txtLoanRepaymentDownloadView = null;
    // Detaches the additional-premium download listener.
    txtAdditionalPremiumDownloadView.setOnClickListener(null);
    txtAdditionalPremiumDownloadView = null;
    // Detaches the mobile-premium download listener.
    txtMobilePremiumDownloadView.setOnClickListener(null);
    txtMobilePremiumDownloadView = null;
    // Detaches the preservation-refused download listener, which is bound only through this stored
    // view. After this the object holds no views and no target, and only the already-cleared check
    // in unbind remains meaningful.
    txtPreservationRefusedDownloadView.setOnClickListener(null);
    txtPreservationRefusedDownloadView = null;
  }
}
