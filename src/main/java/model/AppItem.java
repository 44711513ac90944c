package model;

/**
 * One app of the more-apps list: its name, icon address and store link.
 */
public class AppItem {

    public String appName;
    public String appIcon;
    public String appLink;
}
