/*
 * Holds one app release record (type, release date, description, download URL, file size, version
 * string, included and excluded communities, forced-update flag and download count) as plain
 * fields with getters and setters and no other logic.
 */
package com.telvotor.medbasic.model.user;

public class AppVersion {
    /**
     * Field names start with a capital letter and setters assign them without this; that works
     * only because each parameter name starts in lowercase and so does not shadow the field.
     */
    private int Id;
    private int AppType;
    private String AppReleaseDate;
    private String AppVersionDesc;
    private String AppUrl;
    private int FileSize;
    private String IncludeCommunities;
    private String ExcludeCommunities;
    private String Version;
    /**
     * 是否强制升级(1是0否)
     */
    private Integer ForcibleUpdate;
    /**
     * ForcibleUpdate and DownloadCount are Integer rather than int, so they stay null until set;
     * unboxing their getter results into an int then throws NullPointerException.
     */
    private Integer DownloadCount;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getAppType() {
        return AppType;
    }

    public void setAppType(int appType) {
        AppType = appType;
    }

    public String getAppReleaseDate() {
        return AppReleaseDate;
    }

    public void setAppReleaseDate(String appReleaseDate) {
        AppReleaseDate = appReleaseDate;
    }

    public String getAppVersionDesc() {
        return AppVersionDesc;
    }

    public void setAppVersionDesc(String appVersionDesc) {
        AppVersionDesc = appVersionDesc;
    }

    public String getAppUrl() {
        return AppUrl;
    }

    public void setAppUrl(String appUrl) {
        AppUrl = appUrl;
    }

    public int getFileSize() {
        return FileSize;
    }

    public void setFileSize(int fileSize) {
        FileSize = fileSize;
    }

    public String getIncludeCommunities() {
        return IncludeCommunities;
    }

    public void setIncludeCommunities(String includeCommunities) {
        IncludeCommunities = includeCommunities;
    }

    public String getExcludeCommunities() {
        return ExcludeCommunities;
    }

    public void setExcludeCommunities(String excludeCommunities) {
        ExcludeCommunities = excludeCommunities;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    /**
     * A null result means the flag was never set, which is neither of the two values the field's
     * comment lists.
     */
    public Integer getForcibleUpdate() {
        return ForcibleUpdate;
    }

    public void setForcibleUpdate(Integer forcibleUpdate) {
        ForcibleUpdate = forcibleUpdate;
    }

    public Integer getDownloadCount() {
        return DownloadCount;
    }

    public void setDownloadCount(Integer downloadCount) {
        DownloadCount = downloadCount;
    }
}
