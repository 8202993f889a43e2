package androidx.databinding;

/**
 * What the data binding compiler generates when no binding adapters need instance methods.
 */
public interface DataBindingComponent {
}
