package comp110;

/**
 * A width by height grid of Colors, indexed by x then y; a new image is black.
 */
public class Image {
    private int _width;
    private int _height;
    private Color[][] _pixels;

    public Image(int width, int height) {
        _width = width;
        _height = height;
        _pixels = new Color[width][height];
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                _pixels[x][y] = new Color(0, 0, 0);
            }
        }
    }

    public int getWidth() {
        return _width;
    }

    public int getHeight() {
        return _height;
    }

    public Color getPixel(int x, int y) {
        return _pixels[x][y];
    }

    public void setPixel(int x, int y, Color color) {
        _pixels[x][y] = color;
    }
}
