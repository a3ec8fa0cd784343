package com.elvivan.centerservice;

import app.talmevia.presenter.TalmeViaPresenter;

/**
 * Makes the TalmeViaActivity presenter for the singleton component.
 */
final class TalmeViaPresenter_Factory {
  private TalmeViaPresenter_Factory() {
  }

  static TalmeViaPresenter newInstance() {
    return new TalmeViaPresenter();
  }
}
