package nativead;

/** The look of a NativeTemplateView; the default one keeps the template layout's own look. */
public final class NativeTemplateStyle {
}
