package materialinjector;

import com.elvivan.galvafen.ui.function.promotion.material.PromotionMaterialActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of PromotionMaterialActivity: installed in the activity component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the activity's injected members. Hilt_PromotionMaterialActivity calls it.
 */
@OriginatingElement(
    topLevelClass = PromotionMaterialActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PromotionMaterialActivity_GeneratedInjector {
  void injectPromotionMaterialActivity(PromotionMaterialActivity promotionMaterialActivity);
}
