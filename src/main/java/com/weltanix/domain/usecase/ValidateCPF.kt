/*
 * Validates a CPF string by returning the Completable from the validateCPF extension as it is. The
 * schedulers and logger pass straight through to the CompletableUseCase base class.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger
import com.weltanix.domain.utility.validateCPF
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

class ValidateCPF @Inject constructor(
    @BackgroundScheduler
    executorScheduler: Scheduler,
    @MainScheduler
    postExecutionScheduler: Scheduler,
    logger: Logger
) : CompletableUseCase<ValidateCPF.Request>(executorScheduler, postExecutionScheduler, logger) {

    override fun getRawCompletable(params: Request): Completable {
        return params.cpf.validateCPF()
    }

    /**
     * The CPF text reaches validateCPF without any trimming or reformatting here.
     */
    class Request(val cpf: String)
}
