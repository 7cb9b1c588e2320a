package comp110.filters;

import comp110.Image;

/**
 * A named photo filter whose effect is set by an amount from 0 (none) to 1 (full).
 */
public abstract class Filter {
    private String _name;
    private double _amount;

    public Filter(String name) {
        _name = name;
        _amount = 0.5;
    }

    public double getAmount() {
        return _amount;
    }

    public void setAmount(double amount) {
        _amount = amount;
    }

    /**
     * Returns a new image of the same size; input is never changed.
     */
    public abstract Image process(Image input);

    @Override
    public String toString() {
        return _name;
    }
}
