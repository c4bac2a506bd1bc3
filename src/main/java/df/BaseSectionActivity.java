package df;

import base.BaseActivity3;

/**
 * Base of the screens of a section of the site (discussions, ...): the section's fragment under a
 * toolbar.
 */
public class BaseSectionActivity extends BaseActivity3 {
}
