/*
 * Carries one notification's fields as a mutable bean with no validation: each setter stores its
 * argument unchanged and each getter returns the stored value. NewsHubDatabase.saveNotification
 * reads a subset of the getters to fill one table row, so only the getters it calls decide what is
 * saved. Several values have two or more independent fields, such as priority and priorityLevel,
 * or message and bigMessage, and setting one never updates another.
 */
package app.notification;

public class NotificationPayload {

    private String bannerImage;
    private String subtitle;
    private String message;
    private String icon;
    private String cid;
    /**
     * isNotificationStored uses this value to detect duplicates, and it is written to the RID
     * INTEGER PRIMARY KEY column, where a numeric string such as "42" is stored as the integer 42.
     */
    private String rid;
    private String badgeIcon;
    private String badgeColor;
    private String fetchUrl;
    private String fetchStatus;
    private String landingUrl;
    private String action1Name;
    private String action1Link;
    private String action2Name;
    private String action2Url;
    private String soundFile;
    /**
     * Defaults to 0; saveNotification writes it to the INAPP TEXT column, where it is kept as the
     * text '0'.
     */
    private int inappFlag;
    private String additionalParam;
    private int maxNotification;
    private String textOverlay;
    private String bgColor;
    private String iconColor;
    /**
     * Separate from bgColor and iconColor, the two color strings that saveNotification saves.
     */
    private String color;
    private String ledColor;
    private int ledOnMs;
    private String channel;
    private String collapseId;
    /**
     * Written to the TAG column; tagExtra is a separate field with its own setter and getter.
     */
    private String tag;
    private String title;
    /**
     * Independent of message; saveNotification writes getMessage to MESSAGE, so text set only here
     * does not reach that column.
     */
    private String bigMessage;
    /**
     * The BANNERIMAGE column is filled from bannerImage, not from this field.
     */
    private String bigPicture;
    private String summary;
    /**
     * Independent of priority; saveNotification reads getPriority, so setting only this field
     * leaves the PRIORITY column at '0'.
     */
    private int priorityLevel;
    private String category;
    private String channelName;
    private String expiry;
    /**
     * Independent of visibility, which starts at 1; the VISIBILITY column is filled from
     * visibility, not from this field.
     */
    private int visibilityLevel;
    /**
     * A long, unlike the strings expiry and ttl; nothing in this class converts between the three.
     */
    private long expiresAt;
    private String extraData;
    /**
     * Saved to GROUPKEY; setGroupId changes the distinct groupId field and leaves this one
     * untouched.
     */
    private String groupKey;
    /**
     * A long kept apart from createdOn, the string that saveNotification writes to CREATED_ON.
     */
    private long timestamp;
    /**
     * An int, unlike the String ledColor that saveNotification writes to LEDCOLOR; no setter keeps
     * the two in step.
     */
    private int lightColor;
    private String ticker;
    private int badgeCount;
    private String pushType;
    private String tagExtra;
    private int priority;
    private String groupMessage;
    private String actionOneId;
    private String actionTwoId;
    private int cardLayout;
    private String imageBitmapData;
    private String sticky;
    private String remarks;
    private String ttl;
    private String createdOn;
    private int cfg;
    /**
     * actionCount and buttonCount are separate, and the BUTTONCOUNT column is filled from
     * buttonCount only.
     */
    private int actionCount;
    private int requiredInt;
    private int buttonCount;
    private String fullText;
    private String groupId;
    private String soundName;
    /**
     * This is the only field with a non-default starting value, so a payload that never calls
     * setVisibility saves VISIBILITY as 1.
     */
    private int visibility = 1;

    /**
     * Leaves every String field null and every number 0 except visibility. Getters can therefore
     * return null, which ContentValues.put accepts and saves as SQL NULL.
     */
    public NotificationPayload() {
    }

    public String getGroupKey() {
        return groupKey;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public String getGroupMessage() {
        return groupMessage;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public String getIcon() {
        return icon;
    }

    public void setTagExtra(String tagExtra) {
        this.tagExtra = tagExtra;
    }


    public String getCid() {
        return cid;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getInappFlag() {
        return inappFlag;
    }

    public void setFetchUrl(String fetchUrl) {
        this.fetchUrl = fetchUrl;
    }

    public String getSoundFile() {
        return soundFile;
    }

    public void setLedOnMs(int ledOnMs) {
        this.ledOnMs = ledOnMs;
    }

    public String getLedColor() {
        return ledColor;
    }

    public void setGroupKey(String groupKey) {
        this.groupKey = groupKey;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public void setGroupMessage(String groupMessage) {
        this.groupMessage = groupMessage;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getMaxNotification() {
        return maxNotification;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getMessage() {
        return message;
    }

    public void setInappFlag(int inappFlag) {
        this.inappFlag = inappFlag;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setPriorityLevel(int priorityLevel) {
        this.priorityLevel = priorityLevel;
    }

    public String getTicker() {
        return ticker;
    }

    public void setSoundFile(String soundFile) {
        this.soundFile = soundFile;
    }

    public int getPriority() {
        return priority;
    }

    public void setLedColor(String ledColor) {
        this.ledColor = ledColor;
    }

    public String getPushType() {
        return pushType;
    }

    public void setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
    }

    public String getChannelName() {
        return channelName;
    }

    /**
     * Accepts any int, and the new value replaces the starting value of 1.
     */
    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public String getCategory() {
        return category;
    }

    public void setMaxNotification(int maxNotification) {
        this.maxNotification = maxNotification;
    }

    public int getRequiredInt() {
        return requiredInt;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getRid() {
        return rid;
    }

    public void setTicker(String ticker) {
        this.ticker = ticker;
    }

    public String getCollapseId() {
        return collapseId;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getIconColor() {
        return iconColor;
    }

    public void setFetchStatus(String fetchStatus) {
        this.fetchStatus = fetchStatus;
    }

    public long getExpiresAt() {
        return expiresAt;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setTextOverlay(String textOverlay) {
        this.textOverlay = textOverlay;
    }

    public String getTag() {
        return tag;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public int getVisibilityLevel() {
        return visibilityLevel;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getActionOneId() {
        return actionOneId;
    }

    public String getTtl() {
        return ttl;
    }

    public String getAction1Link() {
        return action1Link;
    }

    public String getTitle() {
        return title;
    }

    public String getAction1Name() {
        return action1Name;
    }

    public String getActionTwoId() {
        return actionTwoId;
    }

    public String getAction2Url() {
        return action2Url;
    }

    public String getAction2Name() {
        return action2Name;
    }

    public int getButtonCount() {
        return buttonCount;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getLightColor() {
        return lightColor;
    }

    public String getColor() {
        return color;
    }

    public String getAdditionalParam() {
        return additionalParam;
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public String getBadgeColor() {
        return badgeColor;
    }

    public String getBadgeIcon() {
        return badgeIcon;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public int getCfg() {
        return cfg;
    }

    public String getSticky() {
        return sticky;
    }

    public String getBigPicture() {
        return bigPicture;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getSummary() {
        return summary;
    }

    public int getActionCount() {
        return actionCount;
    }

    public String getExtraData() {
        return extraData;
    }

    public String getExpiry() {
        return expiry;
    }

    public String getTagExtra() {
        return tagExtra;
    }

    public String getChannel() {
        return channel;
    }

    public int getLedOnMs() {
        return ledOnMs;
    }

    public void setActionOneId(String actionOneId) {
        this.actionOneId = actionOneId;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    /**
     * Writes soundName only; soundFile has its own setter and getter and is not changed here.
     */
    public void setSoundName(String soundName) {
        this.soundName = soundName;
    }

    public void setCollapseId(String collapseId) {
        this.collapseId = collapseId;
    }

    public void setAction1Link(String action1Link) {
        this.action1Link = action1Link;
    }

    public void setIconColor(String iconColor) {
        this.iconColor = iconColor;
    }

    public void setAction1Name(String action1Name) {
        this.action1Name = action1Name;
    }

    public void setFullText(String fullText) {
        this.fullText = fullText;
    }

    public void setActionTwoId(String actionTwoId) {
        this.actionTwoId = actionTwoId;
    }

    /**
     * Takes any long, including negative values, and is not checked against timestamp or expiry.
     */
    public void setExpiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
    }

    public void setBigMessage(String bigMessage) {
        this.bigMessage = bigMessage;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setAction2Url(String action2Url) {
        this.action2Url = action2Url;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setAction2Name(String action2Name) {
        this.action2Name = action2Name;
    }

    public void setVisibilityLevel(int visibilityLevel) {
        this.visibilityLevel = visibilityLevel;
    }

    public void setButtonCount(int buttonCount) {
        this.buttonCount = buttonCount;
    }

    /**
     * Stored as given and saved to the TTL column without parsing; it is not compared with
     * expiresAt.
     */
    public void setTtl(String ttl) {
        this.ttl = ttl;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLightColor(int lightColor) {
        this.lightColor = lightColor;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setAdditionalParam(String additionalParam) {
        this.additionalParam = additionalParam;
    }

    /**
     * Accepts any int, including negative values; saveNotification writes the stored value to
     * BADGE_COUNT.
     */
    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }

    public void setBadgeColor(String badgeColor) {
        this.badgeColor = badgeColor;
    }

    public void setBadgeIcon(String badgeIcon) {
        this.badgeIcon = badgeIcon;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public void setCfg(int cfg) {
        this.cfg = cfg;
    }

    public void setImageBitmapData(String imageBitmapData) {
        this.imageBitmapData = imageBitmapData;
    }

    public void setSticky(String sticky) {
        this.sticky = sticky;
    }

    public void setBigPicture(String bigPicture) {
        this.bigPicture = bigPicture;
    }

    /**
     * Stored and later written to CREATED_ON exactly as given, without parsing or checking any
     * date format.
     */
    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setCardLayout(int cardLayout) {
        this.cardLayout = cardLayout;
    }

    public void setRequiredInt(int requiredInt) {
        this.requiredInt = requiredInt;
    }

    /**
     * Writes only the long timestamp; createdOn, the value saved to the table, is not derived from
     * it.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
