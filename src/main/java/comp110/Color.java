package comp110;

/**
 * A color with red, green and blue channels from 0 to 1; callers keep the channels in that range.
 */
public class Color {
    private double _red;
    private double _green;
    private double _blue;

    public Color(double red, double green, double blue) {
        _red = red;
        _green = green;
        _blue = blue;
    }

    public double getRed() {
        return _red;
    }

    public double getGreen() {
        return _green;
    }

    public double getBlue() {
        return _blue;
    }

    public void setRed(double red) {
        _red = red;
    }

    public void setGreen(double green) {
        _green = green;
    }

    public void setBlue(double blue) {
        _blue = blue;
    }
}
