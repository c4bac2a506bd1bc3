package df;

import base.BaseActivity3;

/**
 * Base of the screens that edit one piece of the user's content or settings: one fragment under a
 * toolbar (a screen may bring a layout of its own through getLayoutResId).
 */
public class BaseContentActivity extends BaseActivity3 {
}
