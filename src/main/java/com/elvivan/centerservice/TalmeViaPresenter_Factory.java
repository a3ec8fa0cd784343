package com.elvivan.centerservice;

import app.talmevia.presenter.SceneMaterialPresenter;

/**
 * Makes the TalmeViaActivity presenter for the singleton component. In the component's own file the class
 * {@code app} hides the package {@code app} from qualified names, and app.scene.presenter.SceneMaterialPresenter
 * already holds the simple name there, so this one is reached through this factory.
 */
final class TalmeViaPresenter_Factory {
  private TalmeViaPresenter_Factory() {
  }

  static SceneMaterialPresenter newInstance() {
    return new SceneMaterialPresenter();
  }
}
