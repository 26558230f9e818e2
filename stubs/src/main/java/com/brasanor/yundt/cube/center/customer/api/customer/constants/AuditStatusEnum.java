// Stand-in for the customer center's audit status, another service's API that no registry serves.
package com.brasanor.yundt.cube.center.customer.api.customer.constants;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum AuditStatusEnum {

    WAIT_AUDIT("WAIT_AUDIT");

    private final String code;
}
