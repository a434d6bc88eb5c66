/*
 * Stores one friend entry linked to the app user, pairing the user's identifiers with a friend's
 * identifiers and name, plus a date and an appInstance value. UserFriendDataDAO builds the ORMLite
 * Dao for this type. Equality rests only on idUserFriendData.
 */
package pl.lanririx.lottopomocnik.entity;

import java.util.Date;

public class UserFriendData {
    private Integer idUserFriendData;
    private String userImei;
    private String userMsisdn;
    private String friendMsisdn;
    private String friendName;
    private Date date;
    /**
     * Boxed Integer, so an unset value is null rather than 0.
     */
    private Integer appInstance;

    public Integer getAppInstance() {
        return appInstance;
    }

    public void setAppInstance(Integer appInstance) {
        this.appInstance = appInstance;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getFriendMsisdn() {
        return friendMsisdn;
    }

    public void setFriendMsisdn(String friendMsisdn) {
        this.friendMsisdn = friendMsisdn;
    }

    public String getFriendName() {
        return friendName;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public Integer getIdUserFriendData() {
        return idUserFriendData;
    }

    public void setIdUserFriendData(Integer idUserFriendData) {
        this.idUserFriendData = idUserFriendData;
    }

    public String getUserImei() {
        return userImei;
    }

    public void setUserImei(String userImei) {
        this.userImei = userImei;
    }

    public String getUserMsisdn() {
        return userMsisdn;
    }

    public void setUserMsisdn(String userMsisdn) {
        this.userMsisdn = userMsisdn;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        UserFriendData that = (UserFriendData) o;

        // Only the id is compared. Two entries for the same friendMsisdn are unequal when their
        // ids differ, and hashCode follows the same id.
        return idUserFriendData.equals(that.idUserFriendData);
    }

    @Override
    public int hashCode() {
        return idUserFriendData.hashCode();
    }
}
