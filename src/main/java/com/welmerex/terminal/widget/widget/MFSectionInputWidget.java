/*
 * Builds a labelled input block that shows either a plain text field or a password field, picked
 * by the inputMode attribute read once during construction. The main constructor inflates the
 * layout, looks up both containers with their section label, input and tip views, then reads
 * styled attributes and applies them only to the branch that is made visible. The one- and
 * two-argument constructors pass through the mask constructor, which decides whether the attribute
 * set is kept, before reaching the three-argument one. The static setInputRule adds a watcher, and
 * for the two disabling modes also filters, to the name field only, so it shapes input only in
 * text mode.
 */
package com.welmerex.terminal.widget.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welmerex.terminal.widget.R;
import kotlin.jvm.functions.Function1;

/**
 * 名称或密码输入区块
 */
public final class MFSectionInputWidget extends FrameLayout {

    /**
     * Mode 0 selects the text branch and is also the value used when the inputMode attribute is
     * absent.
     */
    public static final int DEFAULT_INPUT_MODE = 0;
    public final ViewGroup nameContainer;
    public final TextView nameSectionView;
    public final ClearEditText nameView;
    //提示信息
    public final TextView nameFormatTipsView;

    public final ViewGroup passwordContainer;
    public final TextView passwordSectionView;
    public final InputPasswordView passwordView;

    /**
     * Only 0 and 1 change anything; any other value applies no attributes and leaves both
     * containers as the inflated layout set them.
     */
    public int inputMode = DEFAULT_INPUT_MODE;

    public final TextView passwordFormatTipsView;

    /**
     * Neither tip string is null once the constructor finishes: an absent attribute becomes an
     * empty string.
     */
    public String formatTips = "";
    public String formatEmptyTips = "";

    // 默认参数构造: defaultsMask 第 2 位表示 attributeSet 取默认值
    public MFSectionInputWidget(Context context, AttributeSet attributeSet, int defaultsMask, int marker) {
        // Bit 2 of the mask drops the attribute set: 6 & 2 = 2 gives null attributes, while 4 & 2
        // = 0 keeps them. Both paths pass defStyleAttr 0.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
    }

    public MFSectionInputWidget(Context ctx, AttributeSet attributeSet, int defStyleAttr) {
        super(ctx, attributeSet, defStyleAttr);

        // The layout is attached to this view, so every findViewById below depends on this call
        // running first.
        View.inflate(ctx, R.layout.mf_section_input_view, this);

        View nameContainerView = findViewById(R.id.ll_section_input_name);
        this.nameContainer = (ViewGroup) nameContainerView;

        View nameSectionTextView = findViewById(R.id.tv_section_input_name_section);
        this.nameSectionView = (TextView) nameSectionTextView;

        View nameInputView = findViewById(R.id.et_section_input_name);
        this.nameView = (ClearEditText) nameInputView;

        View nameFormatTipsTextView = findViewById(R.id.tv_section_input_name_format_tips);
        this.nameFormatTipsView = (TextView) nameFormatTipsTextView;

        View passwordContainerView = findViewById(R.id.ll_section_input_pwd);
        this.passwordContainer = (ViewGroup) passwordContainerView;

        View passwordSectionTextView = findViewById(R.id.tv_section_input_pwd_section);
        this.passwordSectionView = (TextView) passwordSectionTextView;

        View passwordInputView = findViewById(R.id.et_section_input_pwd);
        this.passwordView = (InputPasswordView) passwordInputView;

        View passwordFormatTipsTextView = findViewById(R.id.tv_section_input_pwd_format_tips);
        this.passwordFormatTipsView = (TextView) passwordFormatTipsTextView;

        // With a null attribute set, every getter below returns its default argument; the finally
        // block recycles the array even if a getter throws.
        TypedArray array = getContext().obtainStyledAttributes(attributeSet, R.styleable.MFSectionInputWidget);

        try {
            this.inputMode = array.getInt(R.styleable.MFSectionInputWidget_inputMode, DEFAULT_INPUT_MODE);
            String sectionText = array.getString(R.styleable.MFSectionInputWidget_section);
            if (sectionText == null) {
                sectionText = "";
            }
            // Colors are kept as resource ids here and turned into color values with getColor only
            // inside the chosen branch.
            int sectionColorId = array.getResourceId(R.styleable.MFSectionInputWidget_sectionColor, R.color.app_txt_color_FF_FFFFFF);
            String text = array.getString(R.styleable.MFSectionInputWidget_android_text);
            if (text == null) {
                text = "";
            }
            int textColorId = array.getResourceId(R.styleable.MFSectionInputWidget_android_textColor, R.color.app_txt_color_FF_FFFFFF);
            String hint = array.getString(R.styleable.MFSectionInputWidget_android_hint);
            if (hint == null) {
                hint = "";
            }
            int hintColorId = array.getResourceId(R.styleable.MFSectionInputWidget_android_textColorHint, R.color.app_txt_color_30_FFFFFF);
            formatTips = array.getString(R.styleable.MFSectionInputWidget_formatTips);
            if (formatTips == null) {
                formatTips = "";
            }
            formatEmptyTips = array.getString(R.styleable.MFSectionInputWidget_formatEmptyTips);
            if (formatEmptyTips == null) {
                formatEmptyTips = "";
            }
            int formatTipsColorId = array.getResourceId(R.styleable.MFSectionInputWidget_formatTipsColor, R.color.app_txt_color_FF_FF2F2F);
            // This flag only matters in text mode; password mode decides visibility from whether
            // formatTips is empty.
            boolean showFormatTips = array.getBoolean(R.styleable.MFSectionInputWidget_showFormatTips, false);

            //输入框类型
            switch (inputMode) {
                case 0: {
                    // text input
                    nameContainer.setVisibility(VISIBLE);
                    passwordContainer.setVisibility(GONE);
                    TextView sectionView = nameSectionView;
                    sectionView.setText(sectionText);
                    Resources resources = sectionView.getResources();
                    sectionView.setTextColor(resources.getColor(sectionColorId));
                    ClearEditText inputView = nameView;
                    inputView.setText(text);
                    inputView.setTextColor(inputView.getResources().getColor(textColorId));
                    inputView.setHint(hint);
                    // The hint color is skipped when the view is drawn in a layout-editor preview.
                    if (!isInEditMode()) {
                        inputView.setHintTextColor(inputView.getResources().getColor(hintColorId));
                    }

                    // The empty-input tip is shown only when formatTips is empty: with formatTips
                    // "" and formatEmptyTips set, the latter is displayed. Visibility is governed
                    // separately by showFormatTips.
                    if (formatTips.length() > 0) {
                        nameFormatTipsView.setText(formatTips);
                    } else {
                        nameFormatTipsView.setText(formatEmptyTips);
                    }
                    nameFormatTipsView.setTextColor(nameFormatTipsView.getResources().getColor(formatTipsColorId));
                    nameFormatTipsView.setVisibility(showFormatTips ? VISIBLE : GONE);
                    break;
                }
                case 1: {
                    // password input
                    nameContainer.setVisibility(GONE);
                    passwordContainer.setVisibility(VISIBLE);
                    TextView sectionView = passwordSectionView;
                    sectionView.setText(sectionText);
                    Resources resources = sectionView.getResources();
                    sectionView.setTextColor(resources.getColor(sectionColorId));
                    // Text, colors and hint go to the inner EditText from getInputView, not to the
                    // password view itself.
                    EditText inputView = passwordView.getInputView();
                    inputView.setText(text);
                    inputView.setTextColor(inputView.getResources().getColor(textColorId));
                    inputView.setHint(hint);
                    if (!isInEditMode()) {
                        inputView.setHintTextColor(inputView.getResources().getColor(hintColorId));
                    }

                    // No fallback to formatEmptyTips here; the tip view is shown only when
                    // formatTips has at least one character.
                    passwordFormatTipsView.setText(formatTips);
                    passwordFormatTipsView.setTextColor(passwordFormatTipsView.getResources().getColor(formatTipsColorId));

                    if (formatTips.length() > 0) {
                        passwordFormatTipsView.setVisibility(VISIBLE);
                    } else {
                        passwordFormatTipsView.setVisibility(GONE);
                    }
                    break;
                }
                // Other modes leave section text, input text, hint and tips unset.
                default:
                    break;
            }
        } finally {
            array.recycle();
        }
    }

    public MFSectionInputWidget(Context ctx) {
        // Mask 6 has bit 2 set, so the attribute set passed on is null.
        this(ctx, null, 6, 0);
    }

    public MFSectionInputWidget(Context ctx, AttributeSet attributeSet) {
        // Mask 4 leaves bit 2 clear, so the given attribute set is used.
        this(ctx, attributeSet, 4, 0);
    }

    /**
     * Each getter returns the same final view as the matching public field, found once in the
     * constructor.
     */
    public final ViewGroup getNameContainer() {
        return this.nameContainer;
    }

    public final TextView getNameFormatTipsView() {
        return this.nameFormatTipsView;
    }

    public final TextView getNameSectionView() {
        return this.nameSectionView;
    }

    public final ClearEditText getNameView() {
        return this.nameView;
    }

    public final ViewGroup getPasswordContainer() {
        return this.passwordContainer;
    }

    public final TextView getPasswordFormatTipsView() {
        return this.passwordFormatTipsView;
    }

    public final TextView getPasswordSectionView() {
        return this.passwordSectionView;
    }

    public final InputPasswordView getPasswordView() {
        return this.passwordView;
    }

    
    //设置输入框输入规则
    public static void setInputRule(MFSectionInputWidget widget, MFSectionInputRuleMode rules, boolean isShowFormatTips, Function1<String, Boolean> inputRuleCallback) {
        // A null rules value throws NullPointerException at this switch. Each call adds another
        // text watcher, so calling it twice on one widget stacks listeners.
        switch (rules) {

            case TIPS_ALL://提示
                // Tips-only mode adds a watcher but no filter, so no characters are blocked.
                widget.getNameView().addTextChangedListener(
                        new NameFormatWatcher(widget, isShowFormatTips, inputRuleCallback));

                break;

            case DISABLE_ALL://禁止
                //禁止字符
                widget.getNameView().setFilters(
                        new InputFilter[]{new InputFilter.LengthFilter(Integer.MAX_VALUE),
                                new InputRuleFilter(widget, inputRuleCallback)});

                // The third watcher argument differs between the two disabling modes: 0 here and 1
                // for DISABLE_SINGLE.
                widget.getNameView().addTextChangedListener(
                        new TipsTextWatcher(widget, isShowFormatTips, 0));
                break;

            case DISABLE_SINGLE:
                //禁止字符
                widget.getNameView().setFilters(
                        new InputFilter[]{new InputFilter.LengthFilter(Integer.MAX_VALUE),
                                new DisableSingleInputFilter(inputRuleCallback)});

                widget.getNameView().addTextChangedListener(
                        new TipsTextWatcher(widget, isShowFormatTips, 1));
                break;

            // Any other rule mode leaves the name field's filters and listeners unchanged.
            default:

                break;


        }

    }



}
