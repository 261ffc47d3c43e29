#!/usr/bin/env bash
# Android build steps Maven cannot do by itself. Run by exec-maven-plugin (see pom.xml).
#
#   android-aars.sh main   unpack the AARs listed in target/aars.txt (dependency:build-classpath)
#                          into target/aar/NN-<name>/, make their res/ readable by aapt1, run aapt
#                          (R.java for the app package and every AAR package, resource apk
#                          target/resources.ap_ with the assets), and unzip every AAR's classes.jar
#                          (+ libs/*.jar) into target/classes, which is on the compile and test class path
#                          Before that it links the sources (src/main/java and stubs/, less the pom's
#                          build.excludes) into $SRC_DIR, and jetifies the AARs built against the old
#                          support library (SmartRefreshLayout, vlayout).
#   android-aars.sh test   unzip the classes of the AARs in target/test-aars.txt into target/test-classes
#
# Environment (set by the pom): BUILD_DIR BASEDIR APP_PACKAGE R_PACKAGES FRAMEWORK_RES SRC_DIR EXCLUDES
#   app R.java from aapt; each AAR package and each of R_PACKAGES gets a tiny R whose R.<type>
#   classes extend the app's
# Needs: aapt, android-framework-res, unzip (Debian: apt-get install -y aapt android-framework-res unzip)
set -euo pipefail
mode=${1:?usage: android-aars.sh main|test}
: "${BUILD_DIR:?}" "${BASEDIR:?}"
command -v unzip >/dev/null || { echo "android-aars.sh: 'unzip' is missing (apt-get install -y unzip)" >&2; exit 1; }

unpack_aars() {      # $1 = file listing .aar paths (':'-separated), $2 = dest dir (one sub dir per AAR)
  rm -rf "$2"; mkdir -p "$2"
  local a i=0 list aars
  list=$(cat "$1" 2>/dev/null || true)
  IFS=: read -r -a aars <<< "$list"
  for a in "${aars[@]}"; do
    [ -f "$a" ] || continue
    i=$((i + 1))
    # unzip exits 11 when one of the name patterns matches nothing: fine
    unzip -q -o "$a" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'AndroidManifest.xml' \
      -d "$2/$(printf '%02d' "$i")-$(basename "$a" .aar)" 2>/dev/null || [ $? -eq 11 ]
  done
}

unpack_classes() {   # $1 = dir of unpacked AARs, $2 = class output dir
  mkdir -p "$2"
  local j
  for j in "$1"/*/classes.jar "$1"/*/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -q -o "$j" -d "$2" 
  done
}

if [ "$mode" = test ]; then
  unpack_aars "$BUILD_DIR/test-aars.txt" "$BUILD_DIR/test-aar"
  unpack_classes "$BUILD_DIR/test-aar" "$BUILD_DIR/test-classes"
  exit 0
fi

: "${APP_PACKAGE:?}" "${FRAMEWORK_RES:?}"
command -v aapt >/dev/null || { echo "android-aars.sh: 'aapt' is missing (apt-get install -y aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-aars.sh: $FRAMEWORK_RES is missing (apt-get install -y android-framework-res)" >&2; exit 1; }
# The source tree: every source of src/main/java and stubs/ but the excluded ones, as links.
: "${SRC_DIR:?}"
rm -rf "$SRC_DIR"; mkdir -p "$SRC_DIR"
printf '%s\n' '#' ${EXCLUDES:-} | sed -E 's#^(src/main/java|stubs)/##' > "$BUILD_DIR/excludes.txt"
for root in "$BASEDIR/src/main/java" "$BASEDIR/stubs"; do
  [ -d "$root" ] || continue
  (cd "$root" && find . \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##') |
    awk 'NR == FNR { if ($0 != "") x[NR] = $0; next }
         { for (i in x) if ($0 == x[i] || (x[i] ~ /\/$/ && index($0, x[i]) == 1)) next; print }' \
      "$BUILD_DIR/excludes.txt" - |
    while read -r f; do
      mkdir -p "$SRC_DIR/$(dirname "$f")"
      ln -s "$root/$f" "$SRC_DIR/$f"
    done
done

AAR="$BUILD_DIR/aar"
unpack_aars "$BUILD_DIR/aars.txt" "$AAR"

# SmartRefreshLayout and vlayout are compiled against android.support: map them to AndroidX.
jet=()
for d in "$AAR"/*-refresh-* "$AAR"/*-vlayout-*; do
  [ -f "$d/classes.jar" ] || continue
  mv "$d/classes.jar" "$d/classes-support.jar"
  jet+=("$d/classes-support.jar" "$d/classes.jar")
done
if [ ${#jet[@]} -gt 0 ]; then
  java -cp "$BUILD_DIR/jetifier/*" "$BASEDIR/build/Jetify.java" "${jet[@]}" > "$BUILD_DIR/jetify.log"
  rm -f "$AAR"/*/classes-support.jar
fi

# aapt1 cannot read a few things that AARs built by newer tools contain (rewritten in target/ only):
#  (a) <id name="x"/>                                -> <item type="id" name="x"/>   (lifecycle, savedstate)
#  (b) <attr format="..." name="android:x"/> inside a declare-styleable re-declares a framework
#      attr's format ("already defined")             -> <attr name="android:x"/>     (constraintlayout 2.1+)
#  (c) forward references "@id/x" in layouts         -> "@+id/x"                     (material)
find "$AAR" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"[[:space:]]*/>#<attr name="\1"/>#g'
find "$AAR" -path '*/res/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'

# Optional: framework resources newer than the API 29 framework-res.apk (e.g. android:lStar, used by
# androidx.core >= 1.7) declared with their real ids in a tiny package "android" (aapt -x: id 0x01),
# included after framework-res.apk. Only used when build/android-ext/ exists.
ext=()
if [ -d "$BASEDIR/build/android-ext" ]; then
  aapt package -f -x -M "$BASEDIR/build/android-ext/AndroidManifest.xml" -S "$BASEDIR/build/android-ext/res" \
    -F "$BUILD_DIR/android-ext.apk"
  ext=(-I "$BUILD_DIR/android-ext.apk")
fi

gen="$BUILD_DIR/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen"
args=(package -f -m --auto-add-overlay --no-version-vectors
      -M "$BASEDIR/src/main/AndroidManifest.xml" -I "$FRAMEWORK_RES" "${ext[@]}"
      --custom-package "$APP_PACKAGE" -J "$gen" -F "$BUILD_DIR/resources.ap_")
# The app's res/ first: with several -S, aapt1 gives the FIRST one precedence (and adds the rest as
# overlays, hence --auto-add-overlay). Several -A are merged.
[ -d "$BASEDIR/src/main/res" ] && args+=(-S "$BASEDIR/src/main/res")
[ -d "$BASEDIR/src/main/assets" ] && args+=(-A "$BASEDIR/src/main/assets")
pkgs=()
for d in "$AAR"/*/; do
  d=${d%/}
  [ -d "$d/res" ] && args+=(-S "$d/res")
  [ -d "$d/assets" ] && args+=(-A "$d/assets")
  p=$(sed -n -E 's/.*[[:space:]]package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -n1)
  if [ -n "$p" ] && [ "$p" != "$APP_PACKAGE" ]; then pkgs+=("$p"); fi
done
pkgs=($(printf '%s\n' "${pkgs[@]}" ${R_PACKAGES:-} | sort -u))
echo "aapt ${args[*]}" > "$BUILD_DIR/aapt-command.txt"
# (the android-ext include makes aapt warn "entry index ... is beyond type entryCount": harmless)
aapt "${args[@]}" 2> >(grep -v -e 'is beyond type entryCount' -e 'entry count inconsistent' >&2)

{
  # The AARs' bytecode reads e.g. getstatic androidx/appcompat/R$attr.colorPrimary; JVM field
  # resolution also searches superclasses, so R.<type> classes extending the app's are enough.
  appR="$gen/${APP_PACKAGE//.//}/R.java"
  sed -i -E 's/^(    public static) final (class [A-Za-z_0-9]+ \{)/\1 \2/' "$appR"
  types=$(sed -n -E 's/^    public static class ([A-Za-z_0-9]+) \{.*/\1/p' "$appR")
  for p in "${pkgs[@]}"; do
    mkdir -p "$gen/${p//.//}"
    { echo "package $p;"
      echo "/** Generated by build/android-aars.sh: the ids are the app's ($APP_PACKAGE.R). */"
      echo "public final class R {"
      echo "  private R() {}"
      for t in $types; do echo "  public static final class $t extends $APP_PACKAGE.R.$t { private $t() {} }"; done
      echo "}"; } > "$gen/${p//.//}/R.java"
  done
}

unpack_classes "$AAR" "$BUILD_DIR/classes"
