/*
 * Plain holder for one weather_data row as filled by WeatherDao. beginTime and endTime are epoch
 * milliseconds.
 */
package weather;

public class WeatherData {
    public String actionContent;
    public long beginTime;
    public long endTime;
    public long id;
    public String text;
    public String title;
}
