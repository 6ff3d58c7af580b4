/*
 * Holds three int resource identifiers written as fixed literals rather than read from the
 * generated R class.
 */
package app.recycler;

public final class ResourceIds {

    public static final int dsv_ex_msg_adapter_wrong_recycler = 2131755166;

    public static final int dsv_ex_msg_dont_set_lm = 2131755167;

    public static final int status_bar_notification_info_overflow = 2131755377;

}
