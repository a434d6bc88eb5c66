/*
 * Holds one server notification as UpdaterReceiver reads it. idNotification is both the
 * notification id and the progress marker saved as lastNotification. A set url is opened with
 * ACTION_VIEW; otherwise startActivity 0 opens the home screen, and any other value opens the
 * statistics list with that value as the selected game.
 */
package pl.lanririx.lottopomocnik.entity;

/**
 * A notification sent by the server. Not stored in the database.
 */
public class LottoNotification {
    private Integer idNotification;
    private String title;
    private String text;
    private Integer startActivity;
    private String url;

    public Integer getIdNotification() {
        return idNotification;
    }

    public void setIdNotification(Integer idNotification) {
        this.idNotification = idNotification;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Integer getStartActivity() {
        return startActivity;
    }

    public void setStartActivity(Integer startActivity) {
        this.startActivity = startActivity;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
