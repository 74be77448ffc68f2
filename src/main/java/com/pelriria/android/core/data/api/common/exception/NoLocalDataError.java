package com.pelriria.android.core.data.api.common.exception;

/**
 * Cette classe définit une erreur qui est remontée dans le cas où une requête en local est utilisée
 * mais qui ne trouve pas la donnée attendue.
 */
public class NoLocalDataError extends NoDataError {
}
