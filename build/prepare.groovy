// Runs at generate-sources (gmavenplus). Three steps that Maven alone can't take for an Android app:
// 1. each AAR dependency is unpacked under target/aars/, and its classes.jar (with its libs/*.jar)
//    takes the AAR's place on the class path of every later step;
// 2. target/src gets every file of src/main/java and stubs/ that left-out.txt doesn't name (hard links);
// 3. Debian's aapt links src/main/res with the AARs' res/ against framework-res.apk (API 29), writes R
//    for the app's package, for each package in build/r-packages.txt and for each AAR's package, and the
//    resource APK that Robolectric reads through com/android/tools/test_config.properties; the assets
//    it packs get the prepackaged databases that Room opens, built from text.
import java.nio.file.*
import java.util.zip.ZipFile
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassWriter
import org.objectweb.asm.commons.ClassRemapper
import org.objectweb.asm.commons.Remapper
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

def base = project.basedir.toPath()
def target = Paths.get(project.build.directory)
def aarsDir = target.resolve('aars')
Files.createDirectories(aarsDir)

def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'

def unzip = { File zip, Path dest ->
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            def out = dest.resolve(e.name).normalize()
            if (!out.startsWith(dest)) return
            if (e.directory) { Files.createDirectories(out); return }
            Files.createDirectories(out.parent)
            zf.getInputStream(e).withCloseable { Files.copy(it, out, StandardCopyOption.REPLACE_EXISTING) }
        }
    }
}

// AARs are built with aapt2, whose values files aapt can't read as they are: a copy of res/ gets
// <id> written as <item type="id">, <macro>s put in place where they are used, and an attr that a
// declare-styleable names twice named once.
// Framework attrs newer than API 29: a styleable that names one gets its index field from the
// styleable's own attr of that name (ColorStateListItem_android_lStar = ColorStateListItem_lStar).
def newerAttrs = ['android:lStar'] as Set
def linkable = { Path res, Path out ->
    if (Files.exists(out.resolveSibling(out.fileName.toString() + '.done'))) return out
    out.toFile().deleteDir()
    def xmls = []
    Files.walk(res).withCloseable { s -> s.filter { Files.isRegularFile(it) }.forEach { xmls << it } }
    // Folders for API 30 and later can't link against API 29; the versions below them serve.
    xmls = xmls.findAll { !(res.relativize(it).getName(0).toString() =~ /-v(3\d|[4-9]\d)(-|$)/) }
    def macros = [:]
    xmls.findAll { it.toString().endsWith('.xml') }.each { f ->
        (f.toFile().getText('UTF-8') =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { m -> macros[m[1]] = m[2].trim() }
    }
    def expand
    expand = { String v -> v.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros.containsKey(n) ? expand(macros[n]) : all } }
    xmls.each { f ->
        def dest = out.resolve(res.relativize(f).toString())
        Files.createDirectories(dest.parent)
        if (!f.toString().endsWith('.xml')) { Files.copy(f, dest); return }
        def t = f.toFile().getText('UTF-8')
        t = t.replaceAll(/(?s)\s*<macro name="[^"]+">.*?<\/macro>/, '')
        t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
        t = t.replaceAll(/<id name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
        t = expand(t)
        t = t.replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"')
        t = t.replaceAll(/<dimen name="([^"]+)">([0-9.]+%)<\/dimen>/, '<item name="$1" type="dimen">$2</item>')
        if (f.parent.fileName.toString().startsWith('layout')) t = t.replaceAll(/"@id\//, '"@+id/')
        t = t.replaceAll(/(?s)<declare-styleable name="[^"]+">.*?<\/declare-styleable>/) { String block ->
            def seen = [] as Set
            block.replaceAll(/(?s)<attr name="(android:[^"]+)"\s*\/>/) { all, n -> !newerAttrs.contains(n) && seen.add(n) ? all : '' }
        }
        dest.toFile().setText(t, 'UTF-8')
    }
    Files.createFile(out.resolveSibling(out.fileName.toString() + '.done'))
    return out
}

// SmartRefreshLayout's AARs (io.github.scwang90), the sticky headers and the swipe RecyclerView still name the old support library, which the
// Android Gradle plugin's Jetifier would rewrite to AndroidX: the same rewrite of their classes.
def jetifyGroups = ['io.github.scwang90', 'com.timehop.stickyheadersrecyclerview', 'com.yanzhenjie'] as Set
def jetifyMap = [
        'android/support/annotation/'                  : 'androidx/annotation/',
        'android/support/design/widget/AppBarLayout'   : 'com/google/android/material/appbar/AppBarLayout',
        'android/support/design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout',
        'android/support/v4/app/'                      : 'androidx/fragment/app/',
        'android/support/v4/content/ContextCompat'     : 'androidx/core/content/ContextCompat',
        'android/support/v4/view/ViewPager'            : 'androidx/viewpager/widget/ViewPager',
        'android/support/v4/view/'                     : 'androidx/core/view/',
        'android/support/v4/widget/NestedScrollView'   : 'androidx/core/widget/NestedScrollView',
        'android/support/v7/widget/RecyclerView'       : 'androidx/recyclerview/widget/RecyclerView',
        'android/support/v7/widget/LinearLayoutManager': 'androidx/recyclerview/widget/LinearLayoutManager',
        'android/support/v7/widget/GridLayoutManager'  : 'androidx/recyclerview/widget/GridLayoutManager',
        'android/support/v7/widget/StaggeredGridLayoutManager': 'androidx/recyclerview/widget/StaggeredGridLayoutManager',
        'android/support/v7/widget/helper/'            : 'androidx/recyclerview/widget/',
        'android/support/v4/util/LongSparseArray'      : 'androidx/collection/LongSparseArray',
        'android/support/v4/util/SparseArrayCompat'    : 'androidx/collection/SparseArrayCompat',
        'android/support/v4/widget/TextViewCompat'     : 'androidx/core/widget/TextViewCompat',
]
def jetify = { Path jar, Path out ->
    def remapper = new Remapper() {
        @Override
        String map(String name) {
            def key = jetifyMap.keySet().findAll { name.startsWith(it) }.max { it.length() }
            key == null ? name : jetifyMap[key] + name.substring(key.length())
        }
    }
    new ZipFile(jar.toFile()).withCloseable { zf ->
        new ZipOutputStream(Files.newOutputStream(out)).withCloseable { zos ->
            zf.entries().each { e ->
                if (e.directory) return
                byte[] bytes = zf.getInputStream(e).bytes
                if (e.name.endsWith('.class')) {
                    def cw = new ClassWriter(0)
                    new ClassReader(bytes).accept(new ClassRemapper(cw, remapper), 0)
                    bytes = cw.toByteArray()
                }
                zos.putNextEntry(new ZipEntry(e.name))
                zos.write(bytes)
                zos.closeEntry()
            }
        }
    }
}

def aarRes = []
def aarPackages = []
def aarAssets = []
def extra = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = aarsDir.resolve("${a.groupId}_${a.artifactId}")
    def stamp = dir.resolve('.unpacked')
    if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).toMillis() < a.file.lastModified()) {
        dir.toFile().deleteDir()
        Files.createDirectories(dir)
        unzip(a.file, dir)
        Files.createFile(stamp)
    }
    def manifest = dir.resolve('AndroidManifest.xml')
    if (Files.exists(manifest)) {
        def m = (manifest.toFile().text =~ /package\s*=\s*"([^"]+)"/)
        if (m.find()) aarPackages << m.group(1)
    }
    def res = dir.resolve('res')
    if (Files.isDirectory(res) && res.toFile().list().length > 0) aarRes << linkable(res, dir.resolve('res-aapt'))
    if (Files.isDirectory(dir.resolve('assets'))) aarAssets << dir.resolve('assets')
    def classes = dir.resolve('classes.jar')
    if (!Files.exists(classes)) {
        // An AAR without code: an empty jar keeps the class path well formed.
        new java.util.zip.ZipOutputStream(Files.newOutputStream(classes)).close()
    }
    if (jetifyGroups.contains(a.groupId)) {
        def jetified = dir.resolve('classes-jetified.jar')
        if (!Files.exists(jetified)) jetify(classes, jetified)
        classes = jetified
    }
    a.file = classes.toFile()
    a.artifactHandler = jarHandler
    def libs = dir.resolve('libs')
    if (Files.isDirectory(libs)) {
        libs.toFile().listFiles().findAll { it.name.endsWith('.jar') }.sort().each { lib ->
            def x = new DefaultArtifact(a.groupId, "${a.artifactId}-libs-${lib.name - '.jar'}", a.version,
                    a.scope, 'jar', null, jarHandler)
            x.file = lib
            x.resolved = true
            extra << x
        }
    }
}
project.artifacts.addAll(extra)

// 2. The sources that the build compiles.
def leftOut = [] as Set
def leftOutFile = base.resolve('left-out.txt')
if (Files.exists(leftOutFile)) {
    leftOutFile.toFile().readLines('UTF-8').each { line ->
        def p = line.replaceAll(/#.*/, '').trim()
        if (p) leftOut << p
    }
}
def srcOut = target.resolve('src')
srcOut.toFile().deleteDir()
['src/main/java', 'stubs'].each { root ->
    def rootPath = base.resolve(root)
    if (!Files.isDirectory(rootPath)) return
    Files.walk(rootPath).withCloseable { stream ->
        stream.filter { Files.isRegularFile(it) && (it.toString().endsWith('.java') || it.toString().endsWith('.kt')) }
              .forEach { f ->
                  def rel = base.relativize(f).toString().replace('\\', '/')
                  if (leftOut.contains(rel)) return
                  def out = srcOut.resolve(rootPath.relativize(f).toString())
                  Files.createDirectories(out.parent)
                  try { Files.createLink(out, f) } catch (Exception e) { Files.copy(f, out) }
              }
    }
}
// Room's processor (kapt, next) reads every compile source root besides the Room files it is given:
// target/src leaves the roots, and the Kotlin and Java compilers name it themselves (pom.xml).
project.compileSourceRoots.remove(srcOut.toString())

// 3. Resources and R.
def manifest = base.resolve('src/main/AndroidManifest.xml')
def appPackage = (manifest.toFile().text =~ /package\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : null }
def rPackages = [] as LinkedHashSet
def rList = base.resolve('build/r-packages.txt')
if (Files.exists(rList)) rList.toFile().readLines().each { def p = it.replaceAll(/#.*/, '').trim(); if (p) rPackages << p }
rPackages.addAll(aarPackages)
rPackages.remove(appPackage)
def rOut = target.resolve('generated-sources/r')
rOut.toFile().deleteDir()
Files.createDirectories(rOut)
def apk = target.resolve('resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.toString(), '-I', project.properties['android.framework.res'],
           '-J', rOut.toString(), '-F', apk.toString()]
def appRes = base.resolve('src/main/res')
if (Files.isDirectory(appRes)) cmd += ['-S', appRes.toString()]
aarRes.each { cmd += ['-S', it.toString()] }
// The assets: the AARs' and the app's (the app's win), merged as the APK's build does.
def assets = target.resolve('merged-assets')
assets.toFile().deleteDir()
(aarAssets + [base.resolve('src/main/assets')]).findAll { Files.isDirectory(it) }.each { from ->
    Files.walk(from).filter { Files.isRegularFile(it) }.each { f ->
        def to = assets.resolve(from.relativize(f).toString())
        Files.createDirectories(to.parent)
        Files.copy(f, to, java.nio.file.StandardCopyOption.REPLACE_EXISTING)
    }
}
// The databases that Room copies from the assets on first open (createFromAsset), built from text:
// their tables as the generated <Db>_Impl creates them (createAllTables), user_version 1, so that
// Room's schema check passes.
// fd_festival.db: the lunar Buddhist (type 4, table fo) and Taoist (type 3, table dao) holy days of
// festival.txt; cal_type 0 names a day of one lunar month (FoDayHelper keeps a cal_type 1 row on
// that day of every month).
// zeri_db.db: table xjbfs from src/main/db/xjbfs.tsv (type, title, yi, ji, after a header line),
// one row a zeri type; without the file the table is empty.
def database = { String name, List<String> tables, Closure fill ->
    def file = assets.resolve(name)
    Files.createDirectories(assets)
    Files.deleteIfExists(file)
    new org.sqlite.JDBC().connect('jdbc:sqlite:' + file, new Properties()).withCloseable { c ->
        c.createStatement().withCloseable { st ->
            tables.each { st.execute(it) }
            st.execute('PRAGMA user_version = 1')
        }
        c.autoCommit = false
        fill(c)
        c.commit()
    }
}
database('fd_festival.db', [
        'CREATE TABLE IF NOT EXISTS `fo` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `month` INTEGER NOT NULL, `day` INTEGER NOT NULL, `cal_type` INTEGER NOT NULL, PRIMARY KEY(`id`))',
        'CREATE TABLE IF NOT EXISTS `dao` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `month` INTEGER NOT NULL, `day` INTEGER NOT NULL, PRIMARY KEY(`id`))']) { c ->
    def fo = c.prepareStatement('INSERT INTO fo (id, name, month, day, cal_type) VALUES (?, ?, ?, ?, 0)')
    def dao = c.prepareStatement('INSERT INTO dao (id, name, month, day) VALUES (?, ?, ?, ?)')
    // id,name,level,type,date type (1 lunar),month,day,first year,last year
    base.resolve('src/main/assets/festival.txt').toFile().readLines('UTF-8').collect { it.trim().split(',') }
            .findAll { it.length >= 7 && it[4] == '1' && it[3] in ['4', '3'] }.each { f ->
        def st = f[3] == '4' ? fo : dao
        st.setInt(1, f[0] as int)
        st.setString(2, f[1])
        st.setInt(3, f[5] as int)
        st.setInt(4, f[6] as int)
        st.executeUpdate()
    }
}
database('zeri_db.db', [
        'CREATE TABLE IF NOT EXISTS `xjbfs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `type` TEXT, `yi` TEXT, `ji` TEXT)']) { c ->
    def xjbfs = base.resolve('src/main/db/xjbfs.tsv')
    if (!Files.exists(xjbfs)) return
    def st = c.prepareStatement('INSERT INTO xjbfs (type, title, yi, ji) VALUES (?, ?, ?, ?)')
    xjbfs.toFile().readLines('UTF-8').drop(1).findAll { it.trim() }.each { line ->
        def f = line.split('\t', -1)
        (0..3).each { st.setString(it + 1, f[it]) }
        st.executeUpdate()
    }
}
if (Files.isDirectory(assets)) cmd += ['-A', assets.toString()]
def proc = new ProcessBuilder(cmd).redirectErrorStream(true).start()
def output = proc.inputStream.text
if (proc.waitFor() != 0) {
    log.error(output)
    throw new RuntimeException('aapt failed')
}
// aapt writes R for the app's package; each other package's R extends its classes, so that one R
// serves all with the same values (and the AARs' code finds its fields through the superclass).
def appR = rOut.resolve(appPackage.replace('.', '/') + '/R.java').toFile()
def appRText = appR.getText('UTF-8').replaceAll(/public static final class (\w+) \{/, 'public static class $1 {')
def kinds = (appRText =~ /public static class (\w+) \{/).collect { it[1] }
rPackages.each { p ->
    def f = rOut.resolve(p.replace('.', '/') + '/R.java').toFile()
    f.parentFile.mkdirs()
    f.setText("package ${p};\n\npublic final class R {\n" +
            kinds.collect { "    public static final class ${it} extends ${appPackage}.R.${it} {}\n" }.join('') + "}\n", 'UTF-8')
}
[appR].each { r ->
    def t = appRText
    newerAttrs.each { a ->
        def n = a - 'android:'
        t = t.replaceAll(/(?m)^(\s*)public static (final )?int (\w+)_${n} ?= ?(\d+);/) { all, sp, fin, st, v ->
            t.contains("${st}_android_${n}") ? all : "${all}\n${sp}public static ${fin ?: ''}int ${st}_android_${n}=${v};"
        }
    }
    r.setText(t, 'UTF-8')
}
project.addCompileSourceRoot(rOut.toString())

def config = target.resolve('classes/com/android/tools/test_config.properties')
Files.createDirectories(config.parent)
config.toFile().text = """android_merged_manifest=${manifest.toString()}
android_resource_apk=${apk.toString()}
android_merged_assets=${Files.isDirectory(assets) ? assets.toString() : target.resolve('assets').toString()}
android_custom_package=${appPackage}
"""

// The class path that the compilers get, for tools that compile a file or two on their own.
target.resolve('classpath.txt').toFile().text = project.compileClasspathElements.findAll { it != project.build.outputDirectory }.join(File.pathSeparator)
