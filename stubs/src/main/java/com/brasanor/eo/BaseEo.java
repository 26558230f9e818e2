// Stand-in for the framework's entity base, which no registry serves.
package com.brasanor.eo;

import lombok.Data;

@Data
public class BaseEo {

    private Long id;
}
