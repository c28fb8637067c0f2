/*
 * Holds three int constants with consecutive values, 2131623937 to 2131623939.
 */
package app.resources;

public final class StringIds
{
    public static final int record_error = 2131623937;
    public static final int record_finished = 2131623938;
    public static final int record_start = 2131623939;
}
