/*
 * Shows and edits the ambience light settings: a master switch, four colour swatches, two work
 * modes and four rhythm speeds. When the view is built and again on every resume, the activity
 * asks its view model for the current AmbienceLightInfo and passes an AmbienceLightInfoObserver
 * that holds this activity. The two companion refresh methods take such an info and push it into
 * the switch, cover image, swatches, mode icons and rhythm indicator. Each tappable view's clicks
 * are throttled to one per 500 ms and sent to an AmbienceLightClickHandler built with this
 * activity and an integer code. All views are lateinit, so any refresh must come after initView
 * has bound them.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import android.animation.ObjectAnimator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.xr2142t.viewmodel.AmbienceLightColor
import com.welmerex.terminal.product.cross.xr2142t.viewmodel.AmbienceLightRhythm
import com.welmerex.terminal.product.cross.xr2142t.viewmodel.AmbienceLightViewModel
import com.welmerex.terminal.product.lib.business.AmbienceLightInfo
import com.welmerex.terminal.widget.widget.CommonImageAndTextView
import com.welmerex.terminal.widget.widget.SwitchView
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

class X2PlusAmbienceLightActivity : BaseWelmeRexActivity() {

    /**
     * Every view field is bound in initView; touching one earlier throws
     * UninitializedPropertyAccessException, and this includes calls from the companion refresh
     * methods.
     */
    lateinit var mCoverView: ImageView
    lateinit var mAmbienceSwitchView: SwitchView
    lateinit var mAmbienceVisibleLayout: LinearLayout

    lateinit var mAmbienceGreenView: CommonImageAndTextView
    lateinit var mAmbienceYellowView: CommonImageAndTextView
    lateinit var mAmbiencePurpleView: CommonImageAndTextView
    lateinit var mAmbienceBlueView: CommonImageAndTextView

    lateinit var mAmbienceLightingView: CommonImageAndTextView
    lateinit var mAmbienceRhythmView: CommonImageAndTextView

    lateinit var mRhythmVisibleLayout: RelativeLayout
    /**
     * The sliding indicator that animateRhythmSwitch moves horizontally so that it sits under the
     * chosen rhythm label.
     */
    lateinit var mRhythmSwitchView: FrameLayout

    lateinit var mRhythmPeaceText: TextView
    lateinit var mRhythmFastText: TextView
    lateinit var mRhythmSwiftText: TextView
    lateinit var mRhythmFlashText: TextView

    /**
     * Pixels per dp, set in initData. While it is still 0, the 22-unit offset used for the rhythm
     * indicator becomes 0 and the indicator lines up with the label's left edge.
     */
    var density = 0f

    companion object {
        const val DEFAULT_INDEX = 0;

        /**
         * Does the same work as refreshAmbienceLight, except that the indicator move is posted to
         * the rhythm layout. This lets a layout that has just become visible get its positions
         * first. When isEnable is true, ledCoLor and ledWorkMode must be non-null, and when
         * isRhythm is true, ledLight must be too; otherwise the !! operators throw.
         */
        @JvmStatic
        fun refreshAmbienceLightDeferred(
            activity: X2PlusAmbienceLightActivity,
            ambienceLightInfo: AmbienceLightInfo
        ) {
            activity.mAmbienceSwitchView.isChecked = ambienceLightInfo.isEnable
            activity.mAmbienceVisibleLayout.isVisible = ambienceLightInfo.isEnable

            // When disabled, only the switch, the hidden options layout and the dark cover change.
            // The swatch and mode icons keep whatever state they last had.
            if (ambienceLightInfo.isEnable) {
                activity.mCoverView.setBackgroundResource(
                    activity.viewModel.getCoverBackgroundRes(
                        ambienceLightInfo.ledCoLor!!
                    )
                )
                activity.updateColorViews(ambienceLightInfo.ledCoLor!!)
                activity.updateModeViews(ambienceLightInfo.ledWorkMode!!)

                // Rhythm visibility is only set here, inside the enabled branch. When disabled,
                // the whole options layout is hidden anyway.
                activity.mRhythmVisibleLayout.isVisible = ambienceLightInfo.isRhythm

                if (ambienceLightInfo.isRhythm) {
                    val ledLight = ambienceLightInfo.ledLight!!
                    // Posted so the rhythm texts are laid out before their positions are read.
                    activity.mRhythmVisibleLayout.post {
                        // Target X is the label's x minus 22 dp. For example, with density 3 and
                        // Fast at x = 300 px, the indicator moves to 300 − 66 = 234 px. An
                        // unmatched ledLight leaves the indicator where it was.
                        if (ledLight == AmbienceLightRhythm.Peace.rhythm) {
                            activity.animateRhythmSwitch(activity.mRhythmPeaceText.x - 22 * activity.density)
                        } else if (ledLight == AmbienceLightRhythm.Fast.rhythm) {
                            activity.animateRhythmSwitch(activity.mRhythmFastText.x - 22 * activity.density)
                        } else if (ledLight == AmbienceLightRhythm.Swift.rhythm) {
                            activity.animateRhythmSwitch(activity.mRhythmSwiftText.x - 22 * activity.density)
                        } else if (ledLight == AmbienceLightRhythm.Flash.rhythm) {
                            activity.animateRhythmSwitch(activity.mRhythmFlashText.x - 22 * activity.density)
                        }
                    }
                }
            } else {
                activity.mCoverView.setBackgroundResource(R.color.app_color_FF_1D1D20)
            }

        }

        /**
         * Reads the rhythm labels' x right away, so it suits only cases where the rhythm layout
         * has already been laid out. If it has not, the labels may still report x = 0, which gives
         * a target of −22 dp.
         */
        @JvmStatic
        fun refreshAmbienceLight(
            activity: X2PlusAmbienceLightActivity,
            ambienceLightInfo: AmbienceLightInfo
        ) {
            activity.mAmbienceSwitchView.isChecked = ambienceLightInfo.isEnable
            activity.mAmbienceVisibleLayout.isVisible = ambienceLightInfo.isEnable

            if (ambienceLightInfo.isEnable) {
                activity.mCoverView.setBackgroundResource(
                    activity.viewModel.getCoverBackgroundRes(
                        ambienceLightInfo.ledCoLor!!
                    )
                )
                activity.updateColorViews(ambienceLightInfo.ledCoLor!!)
                activity.updateModeViews(ambienceLightInfo.ledWorkMode!!)

                activity.mRhythmVisibleLayout.isVisible = ambienceLightInfo.isRhythm

                // Uses the same ledLight-to-label mapping and 22 dp offset as the deferred
                // variant; only the timing of the position read differs.
                if (ambienceLightInfo.isRhythm) {
                    val ledLight = ambienceLightInfo.ledLight!!
                    if (ledLight == AmbienceLightRhythm.Peace.rhythm) {
                        activity.animateRhythmSwitch(activity.mRhythmPeaceText.x - 22 * activity.density)
                    } else if (ledLight == AmbienceLightRhythm.Fast.rhythm) {
                        activity.animateRhythmSwitch(activity.mRhythmFastText.x - 22 * activity.density)
                    } else if (ledLight == AmbienceLightRhythm.Swift.rhythm) {
                        activity.animateRhythmSwitch(activity.mRhythmSwiftText.x - 22 * activity.density)
                    } else if (ledLight == AmbienceLightRhythm.Flash.rhythm) {
                        activity.animateRhythmSwitch(activity.mRhythmFlashText.x - 22 * activity.density)
                    }
                }
            } else {
                activity.mCoverView.setBackgroundResource(R.color.app_color_FF_1D1D20)
            }

        }
    }

    /**
     * Created together with the activity and used for the data fetch and, in the refresh methods,
     * to map an LED colour to a cover background resource.
     */
    val viewModel = AmbienceLightViewModel()

    override fun getLayoutId(): Int {
        return R.layout.x2_plus_ambience_light_activity
    }

    override fun initData() {
        // Must run before any refresh that moves the rhythm indicator, because the offset there is
        // 22 * density.
        density = resources.displayMetrics.density
    }

    override fun initView() {
        super.initView()
        mCoverView = findViewById(R.id.ambience_light_preview);
        mAmbienceSwitchView = findViewById(R.id.ambience_light_switch);
        mAmbienceVisibleLayout = findViewById(R.id.ambience_light_switch_visible);

        mAmbienceGreenView = findViewById(R.id.ambience_green)
        mAmbienceYellowView = findViewById(R.id.ambience_yellow)
        mAmbiencePurpleView = findViewById(R.id.ambience_purple)
        mAmbienceBlueView = findViewById(R.id.ambience_blue)

        mAmbienceLightingView = findViewById(R.id.ambience_light_mode_lighting)
        mAmbienceRhythmView = findViewById(R.id.ambience_light_mode_Rhythm)

        mRhythmVisibleLayout = findViewById(R.id.rhythm_adjustment_rl)
        val rhythmLayout = findViewById<FrameLayout>(R.id.rhythm_fl)

        mRhythmSwitchView = findViewById(R.id.rhythm_switch_layout)
        val rhythmSwitchText = findViewById<TextView>(R.id.rhythm_switch_text)

        mRhythmPeaceText = findViewById<TextView>(R.id.rhythm_peace)
        mRhythmFastText = findViewById<TextView>(R.id.rhythm_fast)
        mRhythmSwiftText = findViewById<TextView>(R.id.rhythm_swift)
        mRhythmFlashText = findViewById<TextView>(R.id.rhythm_flash)

        // The fetch result arrives through the observer, which is given this activity. The
        // subscription goes into disposables, so it ends along with the click subscriptions.
        viewModel.getAmbienceLightInfo(disposables, AmbienceLightInfoObserver(this))

        // The second argument of the click handler selects which view's action it runs.
        disposables.add(mAmbienceSwitchView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(AmbienceLightClickHandler(this, 5),
                {})
        )
        // The empty error lambda means an error on a click stream ends that subscription with no
        // report. After that, further taps on that view do nothing. The same holds for every
        // subscription below.
        disposables.add(mAmbienceGreenView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(AmbienceLightClickHandler(this, 7),
                {})
        )
        disposables.add(mAmbienceYellowView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(AmbienceLightClickHandler(this, 8),
                {})
        )
        disposables.add(mAmbiencePurpleView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(AmbienceLightClickHandler(this, 9),
                {})
        )
        disposables.add(mAmbienceBlueView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(AmbienceLightClickHandler(this, 10),
                {})
        )

        // Mode codes are 0 for lighting and 1 for rhythm. updateModeViews also treats the strings
        // "0" and "1" as lighting and rhythm.
        disposables.add(mAmbienceLightingView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(AmbienceLightClickHandler(this, 0),
                {})
        )
        disposables.add(mAmbienceRhythmView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(AmbienceLightClickHandler(this, 1),
                {})
        )
        // The rhythm labels use codes 2, 3, 4 and then 6 for Flash, because 5 is already given to
        // the master switch above. Any change to the handler's codes must keep this mapping in
        // step.
        disposables.add(mRhythmPeaceText.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(AmbienceLightClickHandler(this, 2),
                {})
        )
        disposables.add(mRhythmFastText.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(AmbienceLightClickHandler(this, 3),
                {})
        )
        disposables.add(mRhythmSwiftText.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(AmbienceLightClickHandler(this, 4),
                {})
        )
        disposables.add(mRhythmFlashText.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(AmbienceLightClickHandler(this, 6),
                {})
        )
    }

    override fun onResume() {
        super.onResume()
        // Fetches again on every resume, so the screen shows the current device state after the
        // user comes back to it.
        viewModel.getAmbienceLightInfo(disposables, AmbienceLightInfoObserver(this))
    }

    /**
     * First sets all four swatches to their "off" image, then turns on the one whose
     * AmbienceLightColor value equals ledColor. A value that matches no colour leaves all four
     * off, and the reset stops an earlier choice from staying lit.
     */
    fun updateColorViews(ledColor: String) {
        mAmbienceGreenView.setImageRes(R.drawable.x2_plus_ambience_light_color_green_off)
        mAmbienceYellowView.setImageRes(R.drawable.x2_plus_ambience_light_color_yellow_off)
        mAmbiencePurpleView.setImageRes(R.drawable.x2_plus_ambience_light_color_purple_off)
        mAmbienceBlueView.setImageRes(R.drawable.x2_plus_ambience_light_color_blue_off)

        if (ledColor == AmbienceLightColor.Green.color) {
            mAmbienceGreenView.setImageRes(R.drawable.x2_plus_ambience_light_color_green_on)
        } else if (ledColor == AmbienceLightColor.Yellow.color) {
            mAmbienceYellowView.setImageRes(R.drawable.x2_plus_ambience_light_color_yellow_on)
        } else if (ledColor == AmbienceLightColor.Purple.color) {
            mAmbiencePurpleView.setImageRes(R.drawable.x2_plus_ambience_light_color_purple_on)
        } else if (ledColor == AmbienceLightColor.Blue.color) {
            mAmbienceBlueView.setImageRes(R.drawable.x2_plus_ambience_light_color_blue_on)
        }
    }

    /**
     * Works the same way as updateColorViews: both icons go off, then "0" lights the lighting icon
     * and "1" lights the rhythm icon. Any other value leaves both off.
     */
    fun updateModeViews(ledMode: String) {
        mAmbienceLightingView.setImageRes(R.drawable.x2_plus_ambience_light_mode_lighting_off)
        mAmbienceRhythmView.setImageRes(R.drawable.x2_plus_ambience_light_mode_rhythm_off)

        if (ledMode == "0") {
            mAmbienceLightingView.setImageRes(R.drawable.x2_plus_ambience_light_mode_lighting_on)
        } else if (ledMode == "1") {
            mAmbienceRhythmView.setImageRes(R.drawable.x2_plus_ambience_light_mode_rhythm_on)
        }
    }

    /**
     * Animates the absolute X property over 100 ms toward the target, starting from the current
     * position. A target of exactly 0 is skipped, so a label at x = 66 px with density 3 (66 − 22
     * × 3 = 0) does not move the indicator.
     */
    fun animateRhythmSwitch(targetXLocation: Float) {
        if (targetXLocation != 0f) {
            val animator = ObjectAnimator.ofFloat(mRhythmSwitchView, "X", targetXLocation)
            animator.duration = 100
            animator.start()
        }
    }
}
