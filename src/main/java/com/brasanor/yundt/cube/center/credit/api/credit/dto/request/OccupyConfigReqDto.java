/*
 * Holds only the id of an organization's occupy configuration row.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import lombok.Data;

@Data
public class OccupyConfigReqDto {

    private Long id;
}
