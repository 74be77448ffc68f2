package com.pelriria.android.core.data.api.common;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.core.common.ActivityCallback;

/**
 * Définit les callback propres à effectuer une requête.
 *
 * @param <R> le type de données attendu en réponse
 * @param <E> le type d'erreur attendue en sortie
 */
public abstract class RequestCallback<R, E> extends ActivityCallback {

  /**
   * @see ActivityCallback#ActivityCallback(Activity)
   */
  public RequestCallback(@NonNull final Activity pActivity) {
    // The activity is handed unchanged to ActivityCallback; onProgress here carries no range
    // annotation, unlike the 0 to 1 range used by Request and DataCallback.
    super(pActivity);
  }

  /**
   * Appelée avant le début de la requête
   */
  public abstract void onStart();

  /**
   * Appelé à chaque changement de pourcentage
   *
   * @param pPercentage évolution du pourcentage de la request
   */
  public abstract void onProgress(final
                                      float pPercentage);

  /**
   * Appelé lors de succès de la requête
   *
   * @param pResult Données en résultat. Peut-être null.
   */
  public abstract void onSuccess(@Nullable final R pResult);

  /**
   * Appelé en cas d'erreur.
   *
   * @param pError Erreur de la requête
   */
  public abstract void onFailure(@NonNull final E pError);

}
