package can.album.mobile;

/**
 * Binding variable ids, as the data-binding compiler would generate them. The layouts declare no
 * variables, so only _all (the whole binding changed) exists.
 */
public class BR {
    public static final int _all = 0;
}
