package unnamed;

import com.quavafen.template.StringCipher;

public interface TemplateConstants {
    // Keys are decoded once when the interface is initialized
    String TEMPLATE_KEY_ONE = StringCipher.decrypt("");
    String TEMPLATE_KEY_TWO = StringCipher.decrypt("");
    String TEMPLATE_KEY_THREE = StringCipher.decrypt("");
    String TEMPLATE_KEY_FOUR = StringCipher.decrypt("");
}
