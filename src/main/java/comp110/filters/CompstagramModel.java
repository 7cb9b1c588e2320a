package comp110.filters;

import comp110.Image;

import java.util.List;

/**
 * The photo being edited and the filters that can be run on it.
 */
public class CompstagramModel {
    private Image _input;
    private List<Filter> _filters;

    public CompstagramModel(Image input) {
        _input = input;
        _filters = List.of(new BrightnessFilter(), new GrayscaleFilter());
    }

    public List<Filter> getFilters() {
        return _filters;
    }

    public Image getInput() {
        return _input;
    }

    public void setInput(Image input) {
        _input = input;
    }
}
