/*
 * Holds one step of the on-screen help tour: the ShowcaseView Target to highlight, its text, which
 * bottom corner the button sits in, and separate text positions for portrait and landscape.
 * UserHelp reads these through the getters when it builds each slide. The object does no work of
 * its own.
 */
package pl.lanririx.lottopomocnik.demo;

import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.Target;

public class HelpSlide {
    private String text;
    private Target target;
    /**
     * True puts the tour button in the bottom-left corner and false in the bottom-right.
     * Constructors without this argument leave it false.
     */
    private boolean buttonLeft;
    /**
     * ShowcaseView's four text positions are forced, and UNDEFINED or any other value lets
     * ShowcaseView choose. The two-argument and buttonLeft constructors set UNDEFINED.
     */
    private int textPosition;
    /**
     * Used instead of textPosition whenever the device is not in portrait orientation.
     */
    private int textPositionLand;

    /**
     * Leaves every field at its Java default (null target and text, false, 0) until the setters
     * fill them in.
     */
    public HelpSlide() {
    }

    public HelpSlide(Target target, String text) {
        this.text = text;
        this.target = target;
        this.buttonLeft = false;
        this.textPosition = ShowcaseView.UNDEFINED;
        this.textPositionLand = ShowcaseView.UNDEFINED;
    }

    public HelpSlide(Target target, String text, boolean buttonLeft) {
        this.text = text;
        this.target = target;
        this.buttonLeft = buttonLeft;
        this.textPosition = ShowcaseView.UNDEFINED;
        this.textPositionLand = ShowcaseView.UNDEFINED;
    }

    /**
     * buttonLeft is not set here, so the button stays in the bottom-right corner.
     */
    public HelpSlide(Target target, String text, int textPosition, int textPositionLand) {
        this.text = text;
        this.target = target;
        this.textPosition = textPosition;
        this.textPositionLand = textPositionLand;
    }

    public HelpSlide(Target target, String text, boolean buttonLeft, int textPosition, int textPositionLand) {
        this.text = text;
        this.target = target;
        this.buttonLeft = buttonLeft;
        this.textPosition = textPosition;
        this.textPositionLand = textPositionLand;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Target getTarget() {
        return target;
    }

    public void setTarget(Target target) {
        this.target = target;
    }

    public boolean getButtonLeft() {
        return buttonLeft;
    }

    public void setButtonLeft(boolean buttonLeft) {
        this.buttonLeft = buttonLeft;
    }

    public int getTextPosition() {
        return textPosition;
    }

    public void setTextPosition(int textPosition) {
        this.textPosition = textPosition;
    }

    public int getTextPositionLand() {
        return textPositionLand;
    }

    public void setTextPositionLand(int textPositionLand) {
        this.textPositionLand = textPositionLand;
    }
}
