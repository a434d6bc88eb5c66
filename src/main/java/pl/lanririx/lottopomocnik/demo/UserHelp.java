/*
 * Runs a step-by-step help tour over an activity, using one ShowcaseView that is reused for every
 * slide. start resets the index and shows the first HelpSlide. Each press of the view's button
 * calls onClick, which advances count and either redraws the view for the next slide or hides it
 * after the last one. createSlide reads the slide at count and applies its target, text,
 * orientation-specific text position, button corner and button label.
 */
package pl.lanririx.lottopomocnik.demo;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.Target;

import java.util.ArrayList;
import java.util.List;

import pl.lanririx.lottopomocnik.LottoPomocnik;
import pl.lanririx.lottopomocnik.R;
import pl.lanririx.lottopomocnik.util.DpPxConverter;

public class UserHelp implements View.OnClickListener {
    private ShowcaseView showcaseView;
    private List<HelpSlide> slideList;
    private LottoPomocnik lottoPomocnik;
    /**
     * Index into slideList of the slide on screen; start and stop reset it to 0.
     */
    private int count;

    public UserHelp(Activity activity) {
        this.lottoPomocnik = (LottoPomocnik) activity.getApplication();
        // Built once here with no target. This object is its click listener, and a touch outside
        // the highlight also hides it.
        this.showcaseView = new ShowcaseView.Builder(activity)
                .setTarget(Target.NONE)
                .setOnClickListener(this)
                .hideOnTouchOutside()
                .withMaterialShowcase()
                .setStyle(R.style.UserHelp)
                .build();
        this.slideList = new ArrayList<>();
    }

    @Override
    public void onClick(View v) {
        // The clicked view plays the application's shared click animation before the slide
        // changes.
        v.startAnimation(lottoPomocnik.getClickAnimation());

        count++;
        // With three slides, clicks move count to 1 and then 2. The click at 2 makes it 3, which
        // is not below 3, so the tour hides.
        if (count < slideList.size()) {
            createSlide();
        } else {
            stop();
        }
    }

    /**
     * Precondition: slideList holds at least one slide, since createSlide reads index 0 before the
     * view is shown.
     */
    public void start() {
        count = 0;
        createSlide();
        showcaseView.show();
    }

    public void stop() {
        count = 0;
        showcaseView.hide();
    }

    public void setSlideList(List<HelpSlide> slideList) {
        // Replaces the list by reference, so later addSlide calls append to the caller's list.
        this.slideList = slideList;
    }

    public void addSlide(HelpSlide helpSlide) {
        this.slideList.add(helpSlide);
    }

    private void createSlide() {
        showcaseView.setShowcase(slideList.get(count).getTarget(), true);
        showcaseView.setContentText(slideList.get(count).getText());

        int textPosition;
        // Any orientation other than portrait, including landscape, uses the landscape position.
        if (lottoPomocnik.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            textPosition = slideList.get(count).getTextPosition();
        } else {
            textPosition = slideList.get(count).getTextPositionLand();
        }

        // Slide positions map directly onto ShowcaseView text positions; anything else lets it decide
        switch (textPosition) {
            case ShowcaseView.LEFT_OF_SHOWCASE:
                showcaseView.forceTextPosition(ShowcaseView.LEFT_OF_SHOWCASE);
                break;
            case ShowcaseView.ABOVE_SHOWCASE:
                showcaseView.forceTextPosition(ShowcaseView.ABOVE_SHOWCASE);
                break;
            case ShowcaseView.RIGHT_OF_SHOWCASE:
                showcaseView.forceTextPosition(ShowcaseView.RIGHT_OF_SHOWCASE);
                break;
            case ShowcaseView.BELOW_SHOWCASE:
                showcaseView.forceTextPosition(ShowcaseView.BELOW_SHOWCASE);
                break;
            default:
                showcaseView.forceTextPosition(ShowcaseView.UNDEFINED);
                break;
        }

        if (slideList.get(count).getButtonLeft()) {
            RelativeLayout.LayoutParams lps = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            lps.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lps.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            // 20 dp is converted to pixels and used as the margin on all four sides of the button.
            int margin = DpPxConverter.getPx(20, lottoPomocnik);
            lps.setMargins(margin, margin, margin, margin);
            showcaseView.setButtonPosition(lps);
        } else {
            RelativeLayout.LayoutParams lps = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            lps.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lps.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            int margin = DpPxConverter.getPx(20, lottoPomocnik);
            lps.setMargins(margin, margin, margin, margin);
            showcaseView.setButtonPosition(lps);
        }

        // Only the final index, size - 1, gets the "Zamknij" label. Every earlier slide shows
        // "Dalej".
        if (count < (slideList.size() - 1)) {
            showcaseView.setButtonText("Dalej");
        } else {
            showcaseView.setButtonText("Zamknij");
        }
    }
}
